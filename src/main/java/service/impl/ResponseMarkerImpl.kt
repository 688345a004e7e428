package service.impl

import app.network.source.SupportRemoteDataSourceImpl

/** The support data source the support screens are given (the implementation of ResponseMarker). */
typealias ResponseMarkerImpl = SupportRemoteDataSourceImpl
