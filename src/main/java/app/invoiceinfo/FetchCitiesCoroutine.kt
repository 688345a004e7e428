/*
 * Loads the city list through the view model's location data source. On success it stores the
 * cities in the view data, and it always returns the raw LoadState to the caller for its own
 * handling.
 */
package app.invoiceinfo

import app.model.LoadState
import kotlinx.coroutines.flow.updateAndGet
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoViewModel
import tr.com.selrerix.app.core.domain.model.City

internal suspend fun BisuCreateInvoiceInfoViewModel.fetchCities(): LoadState<List<City>> =
    locationDataSource.getCities(true)
        .also { load ->
            // Only a successful load carries the city list
            val data = (load as? LoadState.Success<List<City>>)?.data

            if (data != null) {
                viewDataFlow.updateAndGet { viewData ->
                    viewData.copy(cities = data)
                }
            }
        }
