/*
 * Stores a page's three heading levels and normalises levels two and three as they are set;
 * toString joins all three with labels for log output.
 */
package jalbebex.mlkz.secondaryPage;

public class PageTitle {
	private String level1Title;
	private String level2Title;
	private String level3Title;

	protected PageTitle() {

	}

	public String getLevel1Title() {
		return this.level1Title;
	}

	public void setLevel1Title(String title) {
		this.level1Title = title;
	}

	public String getLevel2Title() {
		return this.level2Title;
	}

	public void setLevel2Title(String title) {
		// Any title containing this phrase collapses to exactly the phrase, so every variant
		// stores one value; null passes through unchanged.
		if (title != null && title.contains("新生报到"))
			title = "新生报到";
		this.level2Title = title;

	}

	public String getLevel3Title() {
		return this.level3Title;
	}

	public void setLevel3Title(String title) {
		// Only level three is trimmed, and null stays null.
		if (title != null)
			title = title.trim();
		this.level3Title = title;
	}

	@Override
	public String toString() {
		return "一级标题=" + this.level1Title + "  二级标题=" + this.level2Title + "  三级标题=" + this.level3Title;
	}
}
