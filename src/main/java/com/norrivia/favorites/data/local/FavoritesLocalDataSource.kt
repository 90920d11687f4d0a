/*
 * Stores favorite items for every user in one Wire-serialized proto file through a lazily created
 * data store, keyed by user id, with "guest" standing in for a null id. An update reads the whole
 * per-user map, passes one user's current entry to the caller's transform and writes the changed
 * map back, all within a single updateData call.
 */
package com.norrivia.favorites.data.local

import android.content.Context
import androidx.datastore.dataStoreFile
import com.squareup.wire.ProtoAdapter
import com.norrivia.favorites.data.model.LocalFavoriteItems
import com.norrivia.favorites.data.model.LocalFavoriteItemsPerUser
import datastore.DataStoreImpl
import datastore.MigrationAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import storage.DataStoreWrapper
import storage.WireSerializer
import theme.DarkThemeShapes
import app.bonus.ui2.AppUtils

class FavoritesLocalDataSource(context: Context) :
    FavoriteLocalSource {

    /**
     * Lazy, so the file, the serializer and the IO-dispatched scope are created on first access
     * rather than when the class is constructed.
     */
    private val dataStore = lazy {
        DataStoreWrapper(
            store = DataStoreImpl(
                path = { context.dataStoreFile("favorite_items") },
                serializer = WireSerializer(
                    ProtoAdapter.get(LocalFavoriteItemsPerUser::class.java)
                ),
                migrations = listOf(
                    MigrationAdapter(
                        legacyMapper = emptyList(),
                        cropper = null
                    )
                ),
                environmentProvider = DarkThemeShapes(),
                scope = CoroutineScope(AppUtils.emptyHandler() + Dispatchers.IO),
            )
        )
    }

    suspend fun updateFavoriteItems(
        userId: String?,
        transform: (LocalFavoriteItems?) -> LocalFavoriteItems?,
    ): Unit {
        // This must stay the same as the "guest" fallback in the flow mapper's kind 0, or guest
        // favorites would be written under one key and read under another.
        val key = userId ?: "guest"



        // Nothing stored yet is treated as an empty map, so the first update for any user starts
        // from null items.
        dataStore.value.store.updateData { data ->
            val current = data ?: LocalFavoriteItemsPerUser()



            val currentItems =
                current.favoriteItems[key]



            // The transform receives null when this user has no entry yet.
            val updatedItems = transform(currentItems)

            val updatedMap = current.favoriteItems.toMutableMap()

            // If the transform returns null, the user's entry is removed instead of being stored
            // as null.
            if (updatedItems == null) {
                updatedMap.remove(key)
            } else {
                updatedMap[key] = updatedItems
            }

            // copy leaves every other field and every other user's entry unchanged; only this
            // user's key differs.
            current.copy(
                favoriteItems = updatedMap
            )
        }
    }


}
