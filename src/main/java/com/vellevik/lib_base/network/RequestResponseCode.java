/*
 * Network error codes as string constants from 1000 to 1007, with getters that resolve localized
 * messages from string resources on each call. INSTANCE is the single instance, and the message
 * getters are instance methods reached through it.
 */
package com.vellevik.lib_base.network;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vellevik.lib_base.R;

import org.jetbrains.annotations.NotNull;

import resources.StringResources;

/**
 * 网络请求错误码
 */
@StabilityInferred(parameters = 1)
public final class RequestResponseCode {
    public static final int $stable = 0;
    @NotNull
    public static final RequestResponseCode INSTANCE = new RequestResponseCode();

    /**
     * Codes are Strings, so compare them with equals; == on a string built at run time would not
     * match.
     */
    @NotNull
    public static final String ERROR_UNKNOWN = "1000";
    // 连接失败
    @NotNull
    public static final String ERROR_CONNECT = "1001";
    // 数据解析失败
    @NotNull
    public static final String ERROR_PARSE = "1002";
    @NotNull
    public static final String ERROR_IO = "1003";
    // 证书错误
    @NotNull
    public static final String ERROR_SSL = "1004";
    @NotNull
    public static final String ERROR_SOCKET = "1005";
    // 连接超时
    @NotNull
    public static final String ERROR_SOCKET_TIMEOUT = "1006";
    // 找不到主机
    @NotNull
    public static final String ERROR_UNKNOWN_HOST = "1007";

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RequestResponseCode() {
    }

    /**
     * Not cached: each call reads the resource again, so the text is whatever StringResources
     * returns at that moment.
     */
    @NotNull
    public final String getERROR_CONNECT_MSG() {
        return StringResources.getString(R.string.base_network_connection_error);
    }

    @NotNull
    public final String getERROR_PARSE_MSG() {
        return StringResources.getString(R.string.base_data_parsing_failure);
    }

    @NotNull
    public final String getERROR_IO_MSG() {
        return StringResources.getString(R.string.base_network_io_error);
    }

    @NotNull
    public final String getERROR_SSL_MSG() {
        return StringResources.getString(R.string.base_ssl_certificate_error);
    }

    @NotNull
    public final String getERROR_SOCKET_MSG() {
        return StringResources.getString(R.string.base_network_socket_error);
    }

    @NotNull
    public final String getERROR_SOCKET_TIMEOUT_MSG() {
        return StringResources.getString(R.string.base_network_connection_timeout);
    }

    @NotNull
    public final String getERROR_UNKNOWN_HOST_MSG() {
        return StringResources.getString(R.string.base_network_unknown_host_error);
    }
}
