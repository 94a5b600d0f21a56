/*
 * Holds one parsed secondary page: body text, author, three-level title, section and attachment
 * lists, plus photo and sort-option objects. The protected constructor limits creation to this
 * package and subclasses, which fill it through setters. Two setters normalise their input before
 * storing it, so their getters return formatted text rather than the raw value.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.List;

public class PageContent {
	private String content;
	private PhotoInfo meta;
	private SortOptions extraInfo;
	private String author;
	private List sections;
	private PageTitle title;
	private List attachments;

	protected PageContent() {
	}

	public String getContent() {
		return this.content;
	}

	public void setExtraInfo(SortOptions extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setMeta(PhotoInfo meta) {
		this.meta = meta;
	}

	public void setTitle(PageTitle title) {
		this.title = title;
	}

	public void setContent(String content) {

		// Formats the raw text first, then runs it through the page activity's content processor
		// with false; getContent returns this processed result.
		this.content = activity_MLKZ_Secondary_Page.processContent(ContentFormatter.format(content), false);
	}

	public void setSections(List sections) {
		this.sections = sections;
	}

	public SortOptions getExtraInfo() {
		return this.extraInfo;
	}

	public void setAuthor(String author) {
		// Author text gets the same formatting but skips the second processing step.
		this.author = ContentFormatter.format(author);
	}

	public void setAttachments(List attachments) {
		this.attachments = attachments;
	}

	public String getAuthor() {
		return this.author;
	}

	public PageTitle getTitle() {
		return this.title;
	}
	
	public List getSections() {
		return sections;
	}

	public List getAttachments() {
		return this.attachments;
	}
}
