/*
 * Lists every public static method declared on AlertFactory by name. When a row is tapped, that
 * method is called through reflection with arguments built from its parameter types. View
 * parameters get the transparent modal layout, booleans get a random value and strings get a fixed
 * sample name. Runnable arrays get either four callbacks that hide the modal layout or an empty
 * array when the earlier boolean was true. When no non-empty array is passed, a 30-second timer
 * hides the modal layout instead.
 */
package com.branetor.mobile.drivers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.eldmain.ui.utils.alerts.AlertFactory
import com.branetor.mobile.commoncomponents.adapter.BaseRecyclerAdapter
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.views.OnItemClickListener
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.FragmentTestAlertBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class AlertTestFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while no view exists.
     */
    private var binding: FragmentTestAlertBinding? = null
    /**
     * Holds the hide timers. It is cleared in onDestroyView so a pending timer does not call
     * requireView after the view is destroyed.
     */
    private val disposables = CompositeDisposable()

    companion object {
        fun newInstance(): AlertTestFragment {
            return AlertTestFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestAlertBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.list?.layoutManager = LinearLayoutManager(context)
        // Both filters must pass, so only public static methods declared on AlertFactory itself
        // are kept. The adapter rows follow this list's order, which lets the click position index
        // straight back into it.
        val methods = AlertFactory::class.java.declaredMethods
            .filter { it.modifiers and Modifier.STATIC != 0 }
            .filter { it.modifiers and Modifier.PUBLIC != 0 }

        binding?.list?.let { listView ->
            listView.adapter = AlertsAdapter(methods.map { it.name }.toMutableList(),
                OnItemClickListener { holder, position, item ->


                    val method = methods[position]
                    // Filled in parameter order, so spreading it into invoke lines up with the
                    // method signature.
                    val args = mutableListOf<Any>()

                    // Carries the random boolean forward to a later Runnable array parameter. This
                    // only works when the boolean parameter comes before the array, which is why
                    // the order of the branches below matters.
                    var boolForModal = false
                    method.parameterTypes.forEach { type ->
                        // MUST KEEP THE ORDER
                        when {
                            // isAssignableFrom asks whether the parameter type can hold a View. A
                            // parameter declared as View, or as a supertype such as Object,
                            // therefore takes this first branch.
                            type.isAssignableFrom(View::class.java) -> {
                                args.add(requireView().findViewById<View>(R.id.transparentModalLayout))
                            }

                            // Boolean::class.java is the primitive boolean class, so only
                            // primitive boolean parameters match here, not java.lang.Boolean.
                            type.isAssignableFrom(Boolean::class.java) -> {
                                boolForModal = Random.nextBoolean()
                                args.add(boolForModal)
                            }

                            type.isAssignableFrom(String::class.java) -> {
                                args.add("A_driver_name")
                            }

                            type.isAssignableFrom(Array<Runnable>::class.java) -> {
                                // If the boolean was false, the alert gets four callbacks, and
                                // each one hides the modal layout. If it was true, the alert gets
                                // an empty array.
                                if (!boolForModal) {
                                    args.add(
                                        arrayOf<Runnable>(
                                            Runnable {
                                                requireView().findViewById<View>(R.id.transparentModalLayout).visibility = View.GONE

                                            },
                                            Runnable {
                                                requireView().findViewById<View>(R.id.transparentModalLayout).visibility = View.GONE

                                            },
                                            Runnable {
                                                requireView().findViewById<View>(R.id.transparentModalLayout).visibility = View.GONE

                                            },
                                            Runnable {
                                                requireView().findViewById<View>(R.id.transparentModalLayout).visibility = View.GONE

                                            }
                                        )
                                    )
                                } else {
                                    args.add(emptyArray<Runnable>())
                                }
                            }
                        }
                    }


                    // Finds the first non-empty array among the arguments; the only one possible
                    // is the four-callback Runnable array. A null result means no hide callbacks
                    // were passed.
                    val progress = args.find { it is Array<*> && it.isNotEmpty() }
                    if (progress == null) {
                        // Fallback that hides the modal layout after 30 seconds, on the main
                        // thread, because the alert was given no callbacks that could hide it.
                        disposables.add(Observable.timer(30.toLong(), TimeUnit.SECONDS, Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onError = {}, onNext = {
                                requireView().findViewById<View>(R.id.transparentModalLayout).visibility = View.GONE
                            }))

                    }
                    // The method is static, so the receiver is null and the arguments are spread
                    // as varargs. Afterwards the root view's second child is made visible.
                    method.invoke(null, *args.toTypedArray())
                    (this@AlertTestFragment.view as ViewGroup).getChildAt(1).visibility = View.VISIBLE
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        binding = null
    }


    class AlertsAdapter(
        items: MutableList<String>,
        callback: OnItemClickListener<String>,
    ) : BaseRecyclerAdapter<String, AlertsAdapter.Holder>(
        items,
        callback
    ) {
        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun initViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                LayoutInflater.from(parent.context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false)
            )
        }

        /**
         * android.R.layout.simple_list_item_1 has a TextView as its root, which is why itemView
         * can be cast directly to show the method name.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
    }
}
