/*
 * Holds one list row: an English title, an Arabic title and a drawable resource id, set once in
 * the constructor and read back only through getters.
 */
package com.gallaza.duaforselfprotection;

public class HeadingItem {
    private String english;
    private String arabic;
	private int imageResource;

     

    public HeadingItem(String english, String arabic, int imageResource) {
		super();
		this.english = english;
		this.arabic = arabic;
		this.imageResource = imageResource;
	}

	public String getEnglish() {
        return english;
    }

    public String getArabic() {
        return arabic;
    }
    
    public int getImageResource() {
		return imageResource;
	}
}
