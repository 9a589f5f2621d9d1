/*
 * Checks that RequestResponseCode's seven error messages come from lib_base string resources,
 * matched in order to the connect, parse, IO, SSL, socket, timeout and unknown-host strings. Five
 * of them are then spot-checked against their texts.
 */
package com.vellevik.lib_base.network

import com.vellevik.lib_base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestResponseCodeTest {
    @Test
    fun messagesComeFromTheLibBaseStrings() {
        val codes = RequestResponseCode.INSTANCE
        val messages = listOf(
            codes.getERROR_CONNECT_MSG(), codes.getERROR_PARSE_MSG(), codes.getERROR_IO_MSG(), codes.getERROR_SSL_MSG(),
            codes.getERROR_SOCKET_MSG(), codes.getERROR_SOCKET_TIMEOUT_MSG(), codes.getERROR_UNKNOWN_HOST_MSG(),
        )
        val strings = listOf(
            R.string.base_network_connection_error, R.string.base_data_parsing_failure, R.string.base_network_io_error,
            R.string.base_ssl_certificate_error, R.string.base_network_socket_error,
            R.string.base_network_connection_timeout, R.string.base_network_unknown_host_error,
        ).map { RuntimeEnvironment.getApplication().getString(it) }
        assertEquals(strings, messages)
        // Indices 0, 1, 3, 5 and 6 are the connect, parse, SSL, timeout and unknown-host messages.
        // The IO and socket texts are not checked here.
        assertEquals(listOf("网络连接失败", "数据解析失败", "证书错误", "连接超时", "找不到主机"), listOf(messages[0], messages[1], messages[3], messages[5], messages[6]))
    }
}
