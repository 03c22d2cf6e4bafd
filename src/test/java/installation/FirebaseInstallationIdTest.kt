package installation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseInstallationIdTest {
    @Test fun comparesByIdAndToken() {
        val id = FirebaseInstallationId("fid", null)
        assertEquals(FirebaseInstallationId("fid", null), id)
        assertNotEquals(id, id.copy(authToken = "token"))
    }
}
