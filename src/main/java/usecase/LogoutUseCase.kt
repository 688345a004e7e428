package usecase

/**
 * Ends the session (LogoutHandler clears tokens and stored data).
 */
interface LogoutUseCase
