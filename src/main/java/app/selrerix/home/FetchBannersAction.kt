package app.selrerix.home

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Banner
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class FetchBannersAction(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke(): LoadState<List<Banner>> {
        return viewModel.bannersUseCase.getBanners().also { result ->
            if (result is LoadState.Success) {
                val banners = result.data
                if (banners != null) {
                    // isShimmerEnabled is cleared only here, so a failed or null-data load leaves
                    // the loading flag as it was.
                    viewModel.homeState.update { state -> state.copy(banners = banners, isShimmerEnabled = false) }
                }
            }
        }
    }
}
