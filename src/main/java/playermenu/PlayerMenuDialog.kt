package playermenu

/**
 * The video player's menu (menu.MenuState is one): its items are listed by menu.MenuAdapter in the
 * popup the player's menu button opens (app.player.PlayerMenuClickListener). Its callers name no
 * member of it.
 */
interface PlayerMenuDialog
