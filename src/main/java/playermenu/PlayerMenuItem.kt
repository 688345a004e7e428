package playermenu

/**
 * An item of the video player's menu (menu.MenuState's items, one row each in menu.MenuAdapter).
 * Its callers name no member of it: the adapter's rows carry neither its title nor a click.
 */
class PlayerMenuItem
