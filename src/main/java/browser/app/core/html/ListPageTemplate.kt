package browser.app.core.html

/**
 * The pages the history, bookmarks and downloads lists are filled into: the element with id
 * "repeated" is the row that is cloned once per item into the element with id "content". Bookmark
 * rows show an icon; the other rows show the address under the title.
 */
object ListPageTemplate {
    private const val HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title>" +
        "<style>body{font-family:sans-serif;margin:8px}.item{padding:8px 0;border-bottom:1px solid #ddd}" +
        ".item a{text-decoration:none;color:#222}.item img{width:24px;height:24px;vertical-align:middle;margin-right:8px}" +
        "#url{color:#777;font-size:small;margin:0}#title{margin:0}</style></head><body><div id=\"content\">"

    const val HTML = HEAD + "<div id=\"repeated\" class=\"item\"><a href=\"\"><p id=\"title\"></p>" +
        "<p id=\"url\"></p></a></div></div></body></html>"

    const val BOOKMARK_HTML = HEAD + "<div id=\"repeated\" class=\"item\"><a href=\"\"><img src=\"\">" +
        "<span id=\"title\"></span></a></div></div></body></html>"
}
