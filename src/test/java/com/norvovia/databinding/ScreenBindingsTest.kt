/*
 * Inflates three view-binding classes and checks the structure their layouts give them. The login
 * binding exposes one view under two names. Its included loading layout's root is a ProgressBar
 * that carries the include's id. The guidance binding maps its fields to ids ending in 1, and the
 * note title sits directly inside the toolbar.
 */
package com.norvovia.databinding

import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import com.norvovia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    @Test
    fun loginGuidanceAndNoteBindingsInflateTheirLayouts() {
        // Wrapping the application in AppTheme lets the layouts resolve the theme attributes their
        // appcompat views need.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

        val login = ActivityJiGuangLoginBinding.inflate(inflater)
        assertSame(login.rootLayout, login.contentLayout)
        assertTrue(login.loadingView.root is ProgressBar)
        assertEquals(R.id.loadingView, login.loadingView.root.id)
        assertEquals("一键登录", login.tvLogin.text.toString())

        val guidance = FragmentGuidanceWechatBinding.inflate(inflater)
        assertEquals(listOf(R.id.tv_phone1, R.id.tv_wx1), listOf(guidance.tvPhone.id, guidance.tvWx.id))

        val note = ActivityShoppingNoteBinding.inflate(inflater)
        assertSame(note.toolbar, note.tvTitle.parent)
    }
}
