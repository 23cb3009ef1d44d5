/*
 * One product or category entry, filled by JsonParser; it is Serializable so it can travel as an
 * Intent extra.
 */
package unnamed;

import java.io.Serializable;

public class ProductType implements Serializable {
	long id;
	String name;
	boolean leaf;
	String picture;
	String price;
	String url;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public String getPicture() {
		return picture;
	}

	public String getPrice() {
		return price;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		// ArrayAdapter rows display this, so the name is what a list shows.
		return name;
	}
}
