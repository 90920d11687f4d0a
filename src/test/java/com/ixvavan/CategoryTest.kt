/*
 * Checks that a Category survives both of its serialised forms, the protobuf adapter and an
 * Android Parcel, and that a Category left at its defaults encodes to no bytes.
 */
package com.ixvavan

import android.os.Parcel
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /** The app's onCreate starts Koin for each test; Koin's context outlives the test. */
    @After fun stopKoinOfTheApp() = stopKoin()


    @Test
    fun categoryGoesThroughProtobufAndParcel() {
        val category = Category(id = 7, name = "Tennis", sportId = 5, countryCode = "HR")

        val decoded = Category.ADAPTER.decode(Category.ADAPTER.encode(category))
        assertEquals(category, decoded)

        val parcel = Parcel.obtain()
        category.writeToParcel(parcel, 0)
        // The read position must be rewound to 0 after writing; otherwise createFromParcel reads
        // from the end of the data.
        parcel.setDataPosition(0)
        assertEquals(category, Category.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun proto3DefaultsWriteNoBytes() {
        val empty = Category()

        // Proto3 writes no field that holds its default, so an all-default message is empty and
        // decoding zero bytes leaves countryCode null.
        assertEquals(0, Category.ADAPTER.encode(empty).size)
        assertNull(Category.ADAPTER.decode(ByteArray(0)).countryCode)
    }
}
