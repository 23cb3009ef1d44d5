"""Stand-in for the shop's API server: signed POST calls answered from data.json, HTML pages, picture.png."""
import hashlib, json, os, xml.etree.ElementTree as ET
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl

HERE = os.path.dirname(os.path.abspath(__file__))
BASE = "http://localhost:8089/"
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
SECRET = ET.parse(os.path.join(HERE, "../res/values/strings.xml")).find("string[@name='app_secret']").text


def sign(params):
    text = SECRET + "".join(k + params[k] for k in sorted(params) if k != "sign") + SECRET
    return hashlib.md5(text.encode()).hexdigest().upper()


def page(items, params):
    number, size = int(params["pageno"]), int(params["pagesize"])
    return {"items": [dict(i, pic=BASE + "pic/%d" % i["id"], url=BASE + "item/%d.html" % i["id"])
                      for i in items[(number - 1) * size:number * size]]}


def api(path, params):
    items, categories = DATA["items"], DATA["categories"]
    if path == "featured":
        return page([i for i in items if i.get("featured")], params)
    if path == "hot":
        return page(sorted(items, key=lambda i: -i["appVolume"]), params)
    if path == "new":
        return page(items[::-1], params)
    if path == "category":
        return {"items": [dict(c, leaf=not any(d["parent"] == c["id"] for d in categories))
                          for c in categories if c["parent"] == int(params["id"])]}
    if path == "search":
        found = [i for i in items if params["q"] in i["name"] and int(params["id"]) in (0, i["cat"])]
        found.sort(key=lambda i: i[params["sort"]], reverse=params["order"] == "desc")
        return page(found, params)
    if path == "notice":
        notice = DATA["notices"].get(params["id"])
        return dict(notice, success=True) if notice else {"success": False}
    if path == "more":
        return {"url": BASE + "more.html"}


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind + "; charset=utf-8")
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        params = dict(parse_qsl(self.rfile.read(int(self.headers["Content-Length"])).decode(), True))
        result = api(self.path.strip("/"), params) if params.get("sign") == sign(params) else None
        if result is None:
            return self.answer(403, b'{"error":"invalid sign or call"}', "application/json")
        self.answer(200, json.dumps(result, ensure_ascii=False).encode(), "application/json")

    def do_GET(self):
        path = self.path.strip("/")
        if path.startswith("pic/"):
            return self.answer(200, open(os.path.join(HERE, "picture.png"), "rb").read(), "image/png")
        text = DATA["pages"].get(path)
        for i in DATA["items"]:
            if path == "item/%d.html" % i["id"]:
                text = "<h1>%s</h1><p>￥%s</p>" % (i["name"], i["price"])
        self.answer(404 if text is None else 200, ("<html><body>%s</body></html>" % text).encode(), "text/html")

    def log_message(self, *args):
        pass


ThreadingHTTPServer(("localhost", 8089), Handler).serve_forever()
