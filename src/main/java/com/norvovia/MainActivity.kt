/*
 * Puts SpendingPlanFragment into the window's content view once, when the activity is first
 * created.
 */
package com.norvovia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bralalor.goods.spendingplan.ui.SpendingPlanFragment

/**
 * Launcher: hosts the spending-plan home page.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SpendingPlanFragment.newInstance())
                .commit()
        }
    }
}
