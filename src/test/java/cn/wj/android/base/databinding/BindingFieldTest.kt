/*
 * Checks that a BindingField's listener fires only when the value differs: of five writes, only
 * "b" and the first null are heard.
 */
package cn.wj.android.base.databinding

import org.junit.Assert.assertEquals
import org.junit.Test

class BindingFieldTest {

    @Test
    fun listenerHearsOnlyRealChanges() {
        val heard = arrayListOf<String?>()
        val field = BindingField("a") { _, value -> heard.add(value) }
        field.set("a")
        field.value = "b"
        field.value = "b"
        field.set(null)
        field.set(null)
        assertEquals(listOf("b", null), heard)
    }
}
