/*
 * Two login UI style markers, each a final class with a private constructor and one INSTANCE, so a
 * style is told apart by identity or by class; neither holds any data.
 */
package com.norvovia.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface LoginUIStyleBean {

    @StabilityInferred(parameters = 1)
    final class WeChatStyle implements LoginUIStyleBean {

        public static final int $stable = 0;

        @NotNull
        public static final LoginUIStyleBean.WeChatStyle INSTANCE = new LoginUIStyleBean.WeChatStyle();

        private WeChatStyle() {
        }
    }

    @StabilityInferred(parameters = 1)
    final class JIGUANGStyle implements LoginUIStyleBean {

        public static final int $stable = 0;

        @NotNull
        public static final LoginUIStyleBean.JIGUANGStyle INSTANCE = new LoginUIStyleBean.JIGUANGStyle();

        private JIGUANGStyle() {
        }
    }
}
