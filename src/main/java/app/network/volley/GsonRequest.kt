/*
 * Wraps a WalletBase request object for the m_2 superclass and turns the returned bytes into a
 * ResponseModel. The constructor passes the method minus one, the URL, a Gson-made value from the
 * request and the callback upward, and keeps headers and listener here. Override p decodes the
 * body and hands the JSON to Gson; override d forwards each result to the listener.
 */
package app.network.volley

import app.scheduling.MultiCallback
import com.lantefen.bexandroidsdk.ui.activities.otp.c_2
import com.google.gson.Gson
import com.google.gson.o_2
import core.AppComponents
import core.RequestMethods
import errors.ResponseError
import model.ApiResponse
import model.ResponseModel
import payment.request.WalletBase
import s7.f_2
import s7.l_2
import s7.q_2
import t7.e_2
import t7.m_2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Collections

/**
 * Example: a requestMethod of 1 reaches the superclass as 0, while toString still names the
 * unshifted 1.
 */
class GsonRequest<I : WalletBase, O : ApiResponse>(
	private val requestUrl: String,
	private val requestClass: I,
	headers: LinkedHashMap<String, String>?,
	listener: MultiCallback,
	callback: c_2,
	private val requestMethod: Int
) : m_2<O>(
	requestMethod - 1,
	requestUrl,
	run {
		// Fails if the SDK component has not been initialised yet
		AppComponents.dranoVoSdkComponent
		Gson().i(requestClass)
	},
	callback
) {

	// Every response is read as ResponseModel whatever O is; the cast is unchecked.
	@Suppress("UNCHECKED_CAST")
	private val responseClass: Class<O> = ResponseModel::class.java as Class<O>

	private val headers: Map<String, String>? = headers

	// Throws ClassCastException at construction if listener is not a q_2.b_2.
	@Suppress("UNCHECKED_CAST")
	private val listener: q_2.b_2<O> = listener as q_2.b_2<O>

	init {
		l = f_2(ApiClient.REQUEST_TIMEOUT, 1, 0.0f)
	}

	override fun toString(): String {
		val builder = StringBuilder("GsonRequest(requestUrl=")
			.append(requestUrl)
			.append(", requestMethod=")
			.append(RequestMethods.nameOf(this.requestMethod))
			.append(", requestClass=(")
			.append(this.requestClass)
			.append(", walletAppToken=")
			.append(this.requestClass.walletAppToken)
			.append(", languageCode=")
			.append(this.requestClass.languageCode)
		builder.append("), headers=")
			.append(this.headers)
		builder.append(')')
		return builder.toString()
	}

	override fun d(response: O) {
		listener.b(response)
	}

	override fun k(): Map<String, String> {
		return headers ?: Collections.emptyMap()
	}

	override fun p(response: l_2): q_2<O> {
		try {
			val data = response.b
			// A null body becomes an empty array before decoding.
			val body = data ?: ByteArray(0)

			val json = String(
				body,
				Charset.forName(e_2.b(response.c))
			)
			AppComponents.dranoVoSdkComponent
			val responseModel: O = Gson().d(this.responseClass, json)
			return q_2<O>(responseModel, e_2.a(response))
		} catch (e: UnsupportedEncodingException) {
			return q_2<O>(ResponseError(response))
		} catch (e: o_2) {
			return q_2<O>(ResponseError(response))
		}
	}
}
