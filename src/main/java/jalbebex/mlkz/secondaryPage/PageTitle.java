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

	public void setLevel1Title(String paramString) {
		this.level1Title = paramString;
	}

	public String getLevel2Title() {
		return this.level2Title;
	}

	public void setLevel2Title(String paramString) {
		// Any second-level title containing "新生报到" collapses to exactly that text, so all its
		// variants group under one title. Null passes through unchanged.
		if (paramString != null && paramString.contains("新生报到"))
			paramString = "新生报到";
		this.level2Title = paramString;

	}

	public String getLevel3Title() {
		return this.level3Title;
	}

	public void setLevel3Title(String paramString) {
		// Null is stored as null; any other title is kept only after trimming surrounding
		// whitespace.
		if (paramString != null)
			paramString = paramString.trim();
		this.level3Title = paramString;
	}

	@Override
	public String toString() {
		return "一级标题=" + this.level1Title + "  二级标题=" + this.level2Title + "  三级标题=" + this.level3Title;
	}
}
