package locale

import app.bkm.BkmManager

/**
 * The DI component's name for the BKM Express SDK's [BkmManager] (its id 80): the one the BKM
 * gateway holder and use cases (ids 79, 81, 82) are given.
 */
class LocaleStore : BkmManager()
