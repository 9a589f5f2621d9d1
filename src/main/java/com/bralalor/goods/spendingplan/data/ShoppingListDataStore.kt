/*
 * Persists shopping items and spending records as JSON strings in one private SharedPreferences
 * file, one key per list. Each load reads its key and parses it with Gson. It falls back to an
 * empty list when the key is absent, the parse yields null, or parsing throws. Each save
 * serializes the whole list and overwrites its key with apply. The preferences are opened lazily,
 * from the given Context or the application context, and getInstance hands out one shared store
 * built without a Context.
 */
package com.bralalor.goods.spendingplan.data

import android.content.Context
import android.content.SharedPreferences

import com.bralalor.goods.spendingplan.bean.ShoppingItem
import com.bralalor.goods.spendingplan.bean.SpendingRecord

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import util.AppContext

import java.lang.reflect.Type

class ShoppingListDataStore(context: Context? = null) {
    /**
     * Opened on first use, so a store created without a Context only needs AppContext to be ready
     * by its first load, save or clear.
     */
    private val prefs: SharedPreferences by lazy {
        (context ?: AppContext.applicationContext())
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
    private val gson: Gson = Gson()

    fun clearShoppingList() {
        prefs.edit().remove(KEY_SHOPPING_LIST).apply()
    }

    fun loadShoppingList(): List<ShoppingItem> {
        val json: String? = prefs.getString(KEY_SHOPPING_LIST, null)
        return if (json != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds ShoppingItem objects rather than generic maps.
                val type: Type = object : TypeToken<List<ShoppingItem>?>() {
                }.type
                // fromJson can return null when the stored JSON holds no value, hence the
                // empty-list fallback.
                gson.fromJson<List<ShoppingItem>?>(json, type)
                    ?: emptyList<ShoppingItem>()
            } catch (_: Exception) {
                emptyList<ShoppingItem>()
            }
        } else {
            emptyList<ShoppingItem>()
        }
    }

    fun loadSpendingRecords(): List<SpendingRecord> {
        val json: String? = prefs.getString(KEY_SPENDING_RECORDS, null)
        return if (json != null) {
            try {
                val type: Type = object : TypeToken<List<SpendingRecord>?>() {
                }.type
                gson.fromJson<List<SpendingRecord>?>(json, type)
                    ?: emptyList<SpendingRecord>()
            } catch (_: Exception) {
                emptyList<SpendingRecord>()
            }
        } else {
            emptyList<SpendingRecord>()
        }
    }

    fun saveShoppingList(list: List<ShoppingItem>) {
        // The whole list is rewritten each time; apply updates the in-memory preferences at once
        // and writes to disk in the background.
        val json: String = gson.toJson(list)
        prefs.edit().putString(KEY_SHOPPING_LIST, json).apply()
    }

    fun saveSpendingRecords(list: List<SpendingRecord>) {
        val json: String = gson.toJson(list)
        prefs.edit().putString(KEY_SPENDING_RECORDS, json).apply()
    }

    companion object {
        private const val PREF_NAME: String = "spending_plan_prefs"
        private const val KEY_SHOPPING_LIST: String = "shopping_list"
        private const val KEY_SPENDING_RECORDS: String = "spending_records"

        @Volatile
        private var instance: ShoppingListDataStore? = null

        fun getInstance(): ShoppingListDataStore {
            // The volatile read skips the lock once the store exists, and the second check inside
            // synchronized stops two threads from each creating a store.
            return instance ?: synchronized(this) {
                instance ?: ShoppingListDataStore(null).also {
                    instance = it
                }
            }
        }
    }
}
