/*
 * Before each test, starts a JDK HttpServer on a free loopback port. Its /answer handler echoes
 * the code query into the body's code, message and data, and logs each request's Client-Type
 * header. Each test builds a Retrofit service through ApiClient against that port and runs one
 * call through BaseViewModel.launchOnlyResult. It then idles the main looper until the complete
 * callback runs and checks whether success or error was reached, and with what.
 */
package com.module.common.mvvm

import com.module.common.BaseLayerApp
import com.module.common.R
import com.module.common.em.RequestDisplay
import com.module.common.http.ApiClient
import com.module.common.http.exception.ApiException
import com.module.common.http.exception.NetException
import com.module.common.idleUntil
import com.module.common.utils.UIUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * BaseViewModel's handling of the server's answer codes and of network failures, through a service that
 * ApiClient builds against a local HTTP server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseLayerApp::class)
class BaseViewModelTest {

    /**
     * Adds the data field the server echoes, so a test can see the body was parsed.
     */
    class Answer : BaseResponse() {
        var data: String? = null
    }

    interface Service {
        @GET("answer")
        suspend fun answer(@Query("code") code: String): Answer
    }

    class TestViewModel : BaseViewModel()

    private lateinit var server: HttpServer
    private val headers = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/answer") { exchange ->
            headers += exchange.requestHeaders.getFirst("Client-Type") ?: ""
            // The query is "code=<value>", so the rest after "code=" is the code. For 4000 the
            // body is {"code":"4000","message":"answer 4000","data":"payload 4000"}.
            val code = exchange.requestURI.query.substringAfter("code=")
            val body = """{"code":"$code","message":"answer $code","data":"payload $code"}""".toByteArray()
            // The declared length is the body's byte count, so the client reads exactly that.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun service(port: Int = server.address.port) =
        ApiClient.getApi(Service::class.java, "http://127.0.0.1:$port/")

    /** Runs one request through launchOnlyResult and returns what reached success / error. */
    private fun request(code: String, port: Int = server.address.port): Pair<Answer?, NetException?> {
        val vm = TestViewModel()
        var answer: Answer? = null
        var failure: NetException? = null
        var completed = false
        // The arguments are the call, the success, the error and the completion callbacks;
        // completion is the signal to stop idling.
        vm.launchOnlyResult({ service(port).answer(code) }, { answer = it }, { failure = it }, { completed = true })
        // Results are posted back to the main looper, which idleUntil runs for up to 10 s;
        // assertTrue turns a timeout into a failure.
        idleUntil { completed }
        assertTrue(completed)
        return answer to failure
    }

    @Test
    fun successCodesReachSuccessWithTheParsedBody() {
        // Both 0 and 200 must count as success.
        for (code in listOf("0", "200")) {
            val (answer, failure) = request(code)
            assertNull(failure)
            assertEquals("payload $code", answer!!.data)
        }
        // Each request must carry Client-Type "android", so ApiClient adds that header to services
        // it builds.
        assertEquals(listOf("android", "android"), headers)
    }

    @Test
    fun otherCodesBecomeApiExceptionsWithTheServersMessage() {
        val vm = TestViewModel()
        var failure: NetException? = null
        var succeeded = false
        var completed = false
        vm.launchOnlyResult({ service().answer("4000") }, { succeeded = true }, { failure = it }, { completed = true })
        idleUntil { completed }
        assertFalse(succeeded)
        // The string code "4000" arrives as the int 4000, and the server's message is both the
        // exception's message and the view state's showError value.
        assertEquals(4000, (failure as ApiException).code)
        assertEquals("answer 4000", failure!!.message)
        assertEquals("answer 4000", vm.viewState.showError.value)
    }

    @Test
    fun unreachableServerIsANetworkError() {
        // A socket bound without listening holds its port, so no other process takes it, and refuses connections.
        Socket().use { unreachable ->
            unreachable.bind(InetSocketAddress("127.0.0.1", 0))
            val (answer, failure) = request("0", unreachable.localPort)
            assertNull(answer)
            assertFalse(failure is ApiException)
            // A refused connection reports the app's net_error text, not an ApiException.
            assertEquals(UIUtils.getString(R.string.net_error), failure!!.message)
        }
    }
}
