/*
 * Drives the app screen by screen under Robolectric against a local HTTP server on port 8089,
 * checking lists, dialogs, sorting, web pages and notices. Each screen is reached through start,
 * which brings the server up if needed, checks that the intent targets the expected activity and
 * sets the activity up. Moving between screens reuses the intent the previous activity last
 * started, so next and pageOf must follow the click that launches the screen. Asynchronous loads
 * are awaited with waitFor, which keeps idling the main looper so posted results get delivered.
 */
package com.cyvino.taobao.demo.m1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvino.taobao.demo.m1.ui.LinearLayoutForListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.net.Socket;
import java.util.function.BooleanSupplier;

// Every screen from the app's start against the API server stand-in (stubs/server.py), which start() runs when it is down.
@RunWith(RobolectricTestRunner.class)
public class ShopAppTest {
	/**
	 * Prefix of every URL the app is expected to load or pass along; its port matches the one
	 * serverUp probes.
	 */
	private static final String BASE = "http://localhost:8089/";
	private static final Context APP = RuntimeEnvironment.getApplication();
	/**
	 * Set only when start launches the server itself; being static, it is shared by all tests in
	 * the run.
	 */
	private static Process server;

	/**
	 * A successful TCP connect counts as up; any exception, such as a refused connection, counts
	 * as down.
	 */
	private static boolean serverUp() {
		try (Socket socket = new Socket("localhost", 8089)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Polls up to 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each round
	 * so callbacks posted by background loads run; the final assert fails the test if the
	 * condition still does not hold.
	 */
	private static void waitFor(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
		// Starting the server only when the port is closed lets one server serve every later test;
		// the shutdown hook stops it when the JVM exits.
		if (!serverUp()) {
			server = new ProcessBuilder("python3", "stubs/server.py").inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			waitFor(ShopAppTest::serverUp);
		}
		// Fails early when a click opened a different screen than the test expects.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static NavHomeActivity launch() throws Exception {
		// Uses the package's launcher intent, so the test also checks that NavHomeActivity is the
		// declared entry screen.
		return start(NavHomeActivity.class, APP.getPackageManager().getLaunchIntentForPackage(APP.getPackageName()));
	}

	private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
		// Takes the intent that from's shadow recorded as started next and consumes it, so each
		// started screen is fetched only once.
		return start(type, shadowOf(from).getNextStartedActivity());
	}

	private static String pageOf(Activity from) throws Exception {
		return next(from, WebViewInClientActivity.class).getIntent().getStringExtra("webviewurl");
	}

	/**
	 * Waits until the list holds exactly count rows and the first row's toString equals first,
	 * which shows that a server response or a re-sort has been applied.
	 */
	private static ListView loaded(Activity activity, int id, int count, String first) throws Exception {
		ListView list = activity.findViewById(id);
		waitFor(() -> list.getCount() == count && first.equals(list.getItemAtPosition(0).toString()));
		return list;
	}

	/**
	 * Depth-first dump of the text of every visible TextView under view.
	 */
	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println(((TextView) view).getText());
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}

	@Test
	public void homeShowsFeaturedHotAndNewItemsAndOpensTheirPages() throws Exception {
		NavHomeActivity home = launch();
		Gallery gallery = home.findViewById(R.id.gallery);
		LinearLayoutForListView top = home.findViewById(R.id.topList);
		LinearLayoutForListView bottom = home.findViewById(R.id.bottomList);
		// Expected counts come from the server's data: three gallery images, five hot items and
		// three new items.
		waitFor(() -> gallery.getCount() == 3 && top.getChildCount() == 5 && bottom.getChildCount() == 3);
		print(home.getWindow().getDecorView());
		assertEquals(BASE + "pic/2_160x160.jpg", gallery.getAdapter().getItem(0));
		assertEquals(3, ((ViewGroup) home.findViewById(R.id.dotContainer)).getChildCount());
		assertEquals("牛仔连衣裙", ((TextView) top.getChildAt(0).findViewById(android.R.id.text1)).getText());
		assertEquals("蓝牙耳机", ((TextView) bottom.getChildAt(0).findViewById(android.R.id.text1)).getText());
		top.getChildAt(1).performClick();
		assertEquals(BASE + "item/3.html", pageOf(home));
		// Gallery position 2 opens item 15, so a position maps to its image's own item page.
		gallery.performItemClick(null, 2, 2);
		assertEquals(BASE + "item/15.html", pageOf(home));
	}

	@Test
	public void homeHidesLoadingWhenTheServerSendsNoItems() throws Exception {
		launch();
		// With the server stopped, the fresh home screen gets no items and must still dismiss its
		// loading dialog.
		server.destroy();
		server.waitFor();
		Robolectric.buildActivity(NavHomeActivity.class).setup();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void backKeyOnHomeAsksBeforeClosingTheApp() throws Exception {
		NavHomeActivity home = launch();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("您确定退出吗？", shadowOf(dialog).getMessage());
		// The negative button cancels: the dialog closes and the activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !dialog.isShowing());
		assertFalse(home.isFinishing());
		// The second back press asks again, and the neutral button confirms closing.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		waitFor(home::isFinishing);
	}

	@Test
	public void categoriesLeadFromTheTopToTheProductsOfALeaf() throws Exception {
		NavHomeActivity home = launch();
		home.findViewById(R.id.navCategory).performClick();
		NavMainCategoryActivity top = next(home, NavMainCategoryActivity.class);
		shadowOf(loaded(top, R.id.productTypeList, 2, "女装")).performItemClick(0);
		NavCategoryActivity women = next(top, NavCategoryActivity.class);
		shadowOf(loaded(women, R.id.productTypeList, 2, "连衣裙")).performItemClick(1);
		// The second NavCategoryActivity starts ProductListActivity on its own, so two next calls
		// are chained without another click.
		ProductListActivity products = next(next(women, NavCategoryActivity.class), ProductListActivity.class);
		loaded(products, R.id.lstProductsList, 2, "纯棉T恤");
	}

	@Test
	public void categorySearchBoxOpensTheSearchOnlyWithAKeyword() throws Exception {
		NavMainCategoryActivity top = start(NavMainCategoryActivity.class, new Intent(APP, NavMainCategoryActivity.class));
		top.findViewById(R.id.btnSearch).performClick();
		// With an empty keyword, search shows a toast and starts nothing.
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(top).getNextStartedActivity());
		((TextView) top.findViewById(R.id.etKeyword)).setText(" T恤 ");
		// The keyword has surrounding spaces; the extra checked below shows they are trimmed.
		top.findViewById(R.id.btnSearch).performClick();
		assertEquals("T恤", next(top, NavSearchActivity.class).getIntent().getStringExtra("searchword"));
	}

	private static NavSearchActivity searchDresses() throws Exception {
		NavSearchActivity search = start(NavSearchActivity.class,
				new Intent(APP, NavSearchActivity.class).putExtra("searchword", "连衣裙"));
		loaded(search, R.id.lstProductsList, 11, "针织连衣裙");
		return search;
	}

	@Test
	public void searchLoadsTheNextPagesAndOpensAnItem() throws Exception {
		NavSearchActivity search = searchDresses();
		ListView list = search.findViewById(R.id.lstProductsList);
		// Clicking the view of the last row, position 10, loads more results and grows the list
		// from 11 to 12.
		list.getAdapter().getView(10, null, list).performClick();
		waitFor(() -> list.getCount() == 12);
		// Clicking the new last row moves the page number to 2 while the count stays 12.
		list.getAdapter().getView(11, null, list).performClick();
		waitFor(() -> NavSearchActivity.getPageNo(search) == 2);
		assertEquals(12, list.getCount());
		shadowOf(list).performItemClick(10);
		assertEquals(BASE + "item/8.html", pageOf(search));
	}

	@Test
	public void searchSortsBySalesBothWaysAndByPrice() throws Exception {
		NavSearchActivity search = searchDresses();
		// The first sort button is pressed twice to check both directions; each press is paired
		// with the first title expected after re-sorting.
		int[] buttons = { R.id.btnFirstSort, R.id.btnFirstSort, R.id.btnSecondSort, R.id.btnThirdSort };
		String[] firsts = { "牛仔连衣裙", "针织连衣裙", "条纹连衣裙", "牛仔连衣裙" };
		for (int i = 0; i < buttons.length; i++) {
			search.findViewById(buttons[i]).performClick();
			loaded(search, R.id.lstProductsList, 11, firsts[i]);
			for (int id : new int[] { R.id.btnFirstSort, R.id.btnThirdSort }) {
				// Index 2 of the compound drawables is the right-hand icon; only a pressed first
				// or third button shows sort_on, and pressing the second leaves both off.
				int icon = shadowOf(((Button) search.findViewById(id)).getCompoundDrawables()[2]).getCreatedFromResId();
				assertEquals(id == buttons[i] ? R.drawable.sort_on : R.drawable.sort_off, icon);
			}
		}
	}

	@Test
	public void userCenterLoadsItsPageAndKeepsLinksInside() throws Exception {
		NavHomeActivity home = launch();
		home.findViewById(R.id.navUserCenter).performClick();
		NavUserCenterActivity center = next(home, NavUserCenterActivity.class);
		WebView web = center.findViewById(R.id.webView);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(BASE + "usercenter.html", shadow.getLastLoadedUrl());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Progress 100 reaches hideLoading through the handler, so waitFor must idle the main
		// looper before the dialog closes.
		shadow.getWebChromeClient().onProgressChanged(web, 100);
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		// A followed link reloads in the same WebView.
		shadow.getWebViewClient().shouldOverrideUrlLoading(web, BASE + "item/1.html");
		assertEquals(BASE + "item/1.html", shadow.getLastLoadedUrl());
	}

	@Test
	public void moreRowsOpenTheMorePage() throws Exception {
		NavHomeActivity home = launch();
		home.findViewById(R.id.navMore).performClick();
		NavMoreActivity more = next(home, NavMoreActivity.class);
		more.findViewById(R.id.itemTwo).performClick();
		WebView web = next(more, WebViewInClientActivity.class).findViewById(R.id.webView);
		assertEquals(BASE + "more.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void htmlNoticeShowsItsContentAndButton() throws Exception {
		NavHomeActivity home = launch();
		home.findViewById(R.id.btnNotification).performClick();
		NotifyDetailActivity notice = next(home, NotifyDetailActivity.class);
		View action = notice.findViewById(R.id.btnAction);
		// The action button appears only once the notice has loaded, so the test waits before
		// checking the HTML.
		waitFor(() -> action.getVisibility() == View.VISIBLE);
		WebView web = notice.findViewById(R.id.webView);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("双十二大促"));
		action.performClick();
		assertEquals(BASE + "more.html", shadowOf(notice).getNextStartedActivity().getDataString());
	}

	@Test
	public void linkNoticeOpensTheBrowserAndCloses() throws Exception {
		// The appIds built below are 10000002 and 10000003, expected to point at the http and
		// https forms of the server address.
		String[] urls = { BASE, BASE.replace("http", "https") };
		for (int i = 0; i < urls.length; i++) {
			NotifyDetailActivity notice = start(NotifyDetailActivity.class,
					new Intent(APP, NotifyDetailActivity.class).putExtra("appId", "1000000" + (i + 2)));
			// A link notice finishes itself after starting a browser intent that carries the URL.
			waitFor(notice::isFinishing);
			assertEquals(urls[i] + "more.html", shadowOf(notice).getNextStartedActivity().getDataString());
		}
	}
}
