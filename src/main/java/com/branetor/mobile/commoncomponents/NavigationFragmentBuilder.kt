/*
 * Collects options through chained calls and turns them into an uncommitted FragmentTransaction in
 * build(), which the caller must commit. The fragment manager comes from the navigator. replace()
 * and add() exclude each other, and the last one called wins. clearStack() acts on the manager at
 * once, while the other setters only record state for build().
 */
package com.branetor.mobile.commoncomponents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class NavigationFragmentBuilder(val navigator: BaseActivity.Navigator) {

    private val fm: FragmentManager = navigator.fragmentManager

    private var fragment: Fragment? = null
    private var customTag: String? = null
    /**
     * The four entries are passed in order as enter, exit, pop enter and pop exit animations.
     */
    private var anim: IntArray = ANIM_LEFT_TO_RIGHT
    private var replace: Boolean = false
    private var add: Boolean = false
    private var addToBackStack: Boolean = false
    private var targetFragment: Fragment? = null
    private var requestCode: Int? = null

    fun fragment(fragment: Fragment): NavigationFragmentBuilder {
        this.fragment = fragment
        return this
    }

    fun withTarget(targetFragment: Fragment, requestCode: Int): NavigationFragmentBuilder {
        this.targetFragment = targetFragment
        this.requestCode = requestCode
        return this
    }

    fun withAnim(anim: IntArray?): NavigationFragmentBuilder {
        if (anim != null) this.anim = anim
        return this
    }

    fun withTag(tag: String): NavigationFragmentBuilder {
        customTag = tag
        return this
    }

    fun replace(): NavigationFragmentBuilder {
        replace = true
        add = false
        return this
    }

    fun add(): NavigationFragmentBuilder {
        add = true
        replace = false
        return this
    }

    fun clearStack(): NavigationFragmentBuilder {
        // Pops one entry per pass, synchronously, until the back stack is empty.
        while (fm.backStackEntryCount != 0) {
            fm.popBackStackImmediate()
        }
        return this
    }

    fun addToBackStack(): NavigationFragmentBuilder {
        addToBackStack = true
        return this
    }

    fun build(): FragmentTransaction {
        // With no custom tag, the tag joins the class name, back stack count and a random int, for
        // example "SomeFragment 2 12345".
        val tag = customTag ?: fragment!!.javaClass.name + " " + fm.backStackEntryCount + " " + navigator.random.nextInt()
         val ft = fm.beginTransaction()

        if (fragment != null) {
            ft.setCustomAnimations(anim[0], anim[1], anim[2], anim[3])
            // If neither replace() nor add() was called, the transaction carries only the
            // animations.
            if (replace) {
                ft.replace(R.id.fragment_container, fragment!!, tag)

            } else if (add) {
                ft
                .add(
                    R.id.fragment_container,
                    fragment!!,
                    tag
                )
                .hide(navigator.currentFragment!!)
            }

            // The back stack entry is named with the same tag as the fragment.
            if (addToBackStack) {
                ft.addToBackStack(tag)
            }
            if (targetFragment != null && requestCode != null && fragment != null) {
                fragment!!.setTargetFragment(targetFragment, requestCode!!)
            }
        }
        return ft
    }

    companion object {
        val ANIM_LEFT_TO_RIGHT = intArrayOf(
            R.anim.trans_forw_in,
            R.anim.trans_forw_out,
            R.anim.trans_back_in,
            R.anim.trans_back_out
        )
        val ANIM_DOWN_TO_UP = intArrayOf(
            R.anim.trans_up_in,
            R.anim.trans_up_out,
            R.anim.trans_down_in,
            R.anim.trans_down_out
        )
    }
}
