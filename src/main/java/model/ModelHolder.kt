package model

import app.storage2.MmkvStore

/** Holds the key-value store that BisuLmdViewModel reads the grocery notice's flags from. */
class ModelHolder(val store: MmkvStore)
