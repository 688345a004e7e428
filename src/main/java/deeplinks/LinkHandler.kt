package deeplinks

/**
 * A handler of the links DeepLinkHandlerActivity receives; the activity routes a link once for
 * each handler in its list.
 */
class LinkHandler
