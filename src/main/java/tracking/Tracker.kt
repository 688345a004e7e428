package tracking

/** The app's tracker under the name the campaign detail's view model takes it by. */
typealias Tracker = app.tracking.TrackerHub
