package jalbebex.news;

/**
 * One news item of a section, with the holder of its image.
 */
class NewsItem {
    String url;
    String title;
    String date;
    /**
     * Each item has one holder, so its image outlives recycled rows and refreshed lists.
     */
    final BitmapHolder image = new BitmapHolder();
}
