package hopi

/** Loads the Hopi balance (initHopi, which launches in the helper's scope with its own filter). */
fun InitHopiCoroutine(viewModel: HopiHelper) = viewModel.initHopi()

/** The errors of the balance load that count as handled (handleInitHopiException). */
fun InitHopiExceptionFilter(viewModel: HopiHelper): (Exception) -> Boolean = viewModel::handleInitHopiException
