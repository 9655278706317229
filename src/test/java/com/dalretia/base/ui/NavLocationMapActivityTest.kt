/*
 * Drives the map screen the way a job page opens it. Extras carry the place as strings, and the
 * screen is checked for its labels and its camera centre. Tapping navigation then opens a sheet,
 * and the map app picked from it receives a route Uri. Only one map client is installed
 * beforehand, which decides which sheet entries the test expects to see.
 */
package com.dalretia.base.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.amap.api.maps2d.MapView
import com.dalretia.base.R
import com.dalretia.testing.Screens
import com.dalretia.testing.app
import com.dalretia.testing.installClient
import com.dalretia.testing.shownDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavLocationMapActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Opened with a job's place (as the job page opens it), the map centres on it and names it;
     * navigation lists the installed map apps and hands the route to the one picked.
     */
    @Test
    fun showsThePlaceAndHandsTheRouteToAnInstalledMapApp() {
        // Only this map client is installed, so the sheet's baidu entry is expected to be GONE and
        // the gaode entry is the one tapped below.
        installClient("com.autonavi.minimap")
        val intent = Intent(app, NavLocationMapActivity::class.java)
            .putExtra("latitude", "31.8206").putExtra("longitude", "117.2290")
            .putExtra("address", "万达广场").putExtra("pca", "安徽省合肥市包河区").putExtra("distance", "1.2km")
        val activity = Screens.start(NavLocationMapActivity::class.java, intent)

        assertEquals("万达广场", activity.findViewById<TextView>(R.id.addressTv).text.toString())
        assertEquals("1.2km·安徽省合肥市包河区", activity.findViewById<TextView>(R.id.infoTv).text.toString())
        // Latitude and longitude go in as strings, and the camera target is compared with a
        // tolerance of 1e-3 rather than exactly.
        val target = activity.findViewById<MapView>(R.id.mapView).map.cameraPosition.target
        assertEquals(31.8206, target.latitude, 1e-3)
        assertEquals(117.2290, target.longitude, 1e-3)

        activity.findViewById<View>(R.id.navigationBtn).performClick()
        val sheet = shownDialog()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.baidu).visibility)
        sheet.findViewById<View>(R.id.gaode).performClick()

        val route = shadowOf(activity).nextStartedActivity.data.toString()
        // Only the prefix of the route is checked. The longitude appears as 117.229 because the
        // extra 117.2290 is read as a number and printed back without its trailing zero.
        assertTrue(route, route.startsWith("amapuri://route/plan/?sourceApplication=com.dalretia.peagang&dlat=31.8206&dlon=117.229&dname=万达广场"))
    }
}
