package tr.com.selrerix.app.bisu.presentation.screen.payment.galrator.otp

import app.profile.GetLocalProfileUseCase

/** The profile kept on the device (the view model reads it under this name). */
internal suspend fun GetLocalProfileUseCase.getProfile() = invoke()
