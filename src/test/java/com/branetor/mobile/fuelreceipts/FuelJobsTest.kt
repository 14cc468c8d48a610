package com.branetor.mobile.fuelreceipts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.branetor.mobile.commoncomponents.singletons.FastClicksChecker
import com.branetor.mobile.drivers.DriverAppTest
import com.branetor.mobile.drivers.MainActivity
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Support for the fuel receipt jobs from the app's start: login, the main screen's fuel receipts button, then the
 * driver's taps on the Compose screens (through their semantics). One job a class: Compose keeps
 * its frame dispatcher from the first test of a JVM.
 */
@Config(qualifiers = "w411dp-h1600dp")
abstract class FuelJobsTest : DriverAppTest() {

    /** Main screen -> fuel receipts button -> the receipt history. */
    protected fun openHistory(main: MainActivity = logInToMain()): Pair<MainActivity, FuelReceiptsFragment> {
        shownInMainGraph(main).requireView().findViewById<ViewGroup>(com.branetor.mobile.drivers.R.id.buttonScrollableLayout)
            .getChildAt(2).performClick()
        return main to shownInMainGraph(main) as FuelReceiptsFragment
    }

    protected fun nodes(root: View): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                // lay out what the last recomposition changed (lazy lists compose their rows while measured)
                v.measureAndLayoutForTest()
                out += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    protected fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text, ignoreCase = true) } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    protected fun shows(root: View, text: String) = nodes(root).any { it.says(text) }

    /** Taps the composable that says the text (its text or its description). */
    protected fun tap(root: View, text: String) {
        var node: SemanticsNode? = null
        try {
            waitFor { nodes(root).firstOrNull { it.says(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }.also { node = it } != null }
        } catch (e: AssertionError) {
            throw AssertionError("No \"$text\" to tap in " + nodes(root).map { it.config })
        }
        // past the app's double-tap guard (FastClicksChecker)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types into the field that the description names (as the keyboard's text does). */
    protected fun type(root: View, description: String, typed: String) {
        var node: SemanticsNode? = null
        waitFor { nodes(root).firstOrNull { it.says(description) && it.config.getOrNull(SemanticsActions.SetText) != null }.also { node = it } != null }
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
    }

    protected fun text(id: Int) = app().getString(id)

}
