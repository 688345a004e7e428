/*
 * Returns a node's nodes.root and throws NullPointerException when that root is null.
 */
package app.ui.layout

internal val RootNodeSelector = { layoutNode: LayoutNode -> layoutNode.nodes.root!! }
