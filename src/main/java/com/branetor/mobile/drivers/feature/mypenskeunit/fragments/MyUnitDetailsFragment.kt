/*
 * Lets a driver look up a unit by number, view it, and save it as their default unit, or remove
 * it, in driver preferences. afterViews builds the starting screen: the search box, recent
 * searches as suggestions, and either an empty state or the saved default unit. A search runs
 * performSearch, then loadAndShow, then vm.getUnitDetails, and the result observer calls bindData
 * for a found non-trailer unit or showUnitNotFound otherwise. The step's next action calls
 * saveUnit, which removes, replaces after confirmation, or saves the shown unit. Saving can also
 * update the driver's DEFAULT_CUSTOMER_NUMBER setting through vm.updateProfile, whose observer
 * then fetches the profile again and stores it. All view access relies on _binding, which is valid
 * only between onViewCreated and onDestroyView.
 */
package com.branetor.mobile.drivers.feature.mypenskeunit.fragments

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.branetor.mobile.commoncomponents.BaseActivity
import com.branetor.mobile.commoncomponents.client.model.DriverProfile
import com.branetor.mobile.commoncomponents.client.model.DriverResponse
import com.branetor.mobile.commoncomponents.client.model.DriverSettings
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.model.UnitDetails.CategoryEnum
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel
import com.branetor.mobile.commoncomponents.fragments.AbstractStepFragment
import com.branetor.mobile.commoncomponents.fragments.BaseFragment
import com.branetor.mobile.commoncomponents.fragments.LoadingFragment2.OverlayObserver
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.FirebaseConstants
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.adapter.SuggestionsAdapter
import com.branetor.mobile.drivers.adapter.SuggestionsAdapter.OnSuggestionListener
import com.branetor.mobile.drivers.databinding.FragmentMyUnitDetailsBinding
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.drivers.util.Util
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.text.WordUtils
import retrofit2.HttpException
import com.google.android.material.R as MaterialR
import com.branetor.mobile.commoncomponents.R as CommonR

/**
 * Acts as a step whose next action saves the shown unit, and as a back-button listener for
 * BaseActivity; the field unit holds what is on screen and saveUnit compares it with the saved
 * default.
 */
class MyUnitDetailsFragment : AbstractStepFragment(), BaseActivity.BackButtonListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter uses !! and throws if
     * called outside that window, including from late callbacks.
     */
    private var _binding: FragmentMyUnitDetailsBinding? = null
    private var adapter: SuggestionsAdapter? = null
    /**
     * Read only once in afterViews, so changing it after the view exists does not change the
     * displayed hint.
     */
    var hint: String? = "Search for Branetor power unit number"
    private var raNumber: String? = null
    /**
     * Shown as the toolbar title in onBecameVisible and also sent as unit_category in the add_unit
     * analytics event for units that have a category.
     */
    var title: String = "UNIT INFORMATION"
    /**
     * The unit currently displayed, set by bindData or by afterViews for a saved unit without a
     * category; saveUnit saves, compares and edits this object.
     */
    private var unit: UnitDetails? = null
    private var unitPopulated = false

    @Inject
    lateinit var vmFactory: ViewModelFactory<UnitDetailsViewModel>
    /**
     * Last trimmed search term; performSearch writes it before the request so the result observer
     * can add it to the suggestions or log it as an invalid number.
     */
    private var query: String = ""

    /**
     * Created on first use, which must come after onAttach has injected vmFactory, otherwise the
     * lateinit access throws; scoped to this fragment.
     */
    private val vm: UnitDetailsViewModel by lazy {
        ViewModelProvider(this, vmFactory)[UnitDetailsViewModel::class.java]
    }
    private val binding: FragmentMyUnitDetailsBinding
        get() = _binding!!

    /**
     * The step's validity is taken directly from the base class's networkObservable, not from
     * whether a unit has been found.
     */
    override fun getValidObservable(): Observable<Boolean> {
        return networkObservable
    }

    override fun next() {
        saveUnit()
    }

    /**
     * Three outcomes, checked in order: the shown unit equals the saved default, so it is removed;
     * another unit is saved or a saved truck would be replaced, so a confirmation dialog is shown;
     * otherwise the shown unit is saved. Example: saved "A" and shown "A" gives removal, and saved
     * "A" with shown "B" gives the dialog.
     */
    fun saveUnit() {
        val unit = Util.findDefaultUnit(DriverPreferencesHelper.getInstance())
        if (!unit?.unitNumber.isNullOrBlank() && unit?.unitNumber == this.unit?.unitNumber) {
            // The shown unit is already saved, so remove it
            DriverPreferencesHelper.getInstance().setDefaultUnit(null)
            (next as TextView).text = getString(R.string.save_unit)
            // Returns the screen to its no-saved-unit state: empty view shown, non-Branetor
            // trailer texts restored, and the typed description cleared.
            binding.emptyView.visibility = View.VISIBLE

            binding.foreignTitle.visibility = View.VISIBLE
            binding.foreignSubtitle.text = getString(R.string.not_a_branetor_trailer)
            binding.extra.text.clear()

            val message: String =
                String.format(getString(R.string.removed_unit_text), this.unit?.unitNumber)
            // requireView throws if the view is gone, while the save branch below returns quietly
            // with view ?: return instead.
            val snackbar: Snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG)

            // Styles the snackbar from the attributes of R.style.SnackBar; each attribute is
            // applied only when it resolves to a value above zero, so unset ones keep the Material
            // defaults. The save branch repeats this block, so change both copies together.
            val array: TypedArray =
                snackbar.view.context.obtainStyledAttributes(
                    R.style.SnackBar, CommonR.styleable.StyledSnackbar
                )
            val backgroundResId: Int = array.getResourceId(
                CommonR.styleable.StyledSnackbar_android_background, 0
            )
            if (backgroundResId > 0) {
                snackbar.view.setBackgroundColor(
                    ContextCompat.getColor(
                        snackbar.context,
                        backgroundResId
                    )
                )
            }
            val tv: TextView = snackbar.view.findViewById(MaterialR.id.snackbar_text)
            val fontFamilyResId: Int =
                array.getResourceId(CommonR.styleable.StyledSnackbar_android_fontFamily, 0)
            if (fontFamilyResId > 0) {
                tv.setTypeface(ResourcesCompat.getFont(tv.context, fontFamilyResId))
            }

            val textColorResId: Int =
                array.getResourceId(CommonR.styleable.StyledSnackbar_android_textColor, 0)
            if (textColorResId > 0) {
                tv.setTextColor(ContextCompat.getColor(tv.context, textColorResId))
            }

            // Despite its name this holds a size in pixels from getDimension, not a resource ID,
            // which is why it is applied with COMPLEX_UNIT_PX.
            val textSizeResId: Float =
                array.getDimension(CommonR.styleable.StyledSnackbar_android_textSize, 0f)
            if (textSizeResId > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeResId)
            }
            // Must follow the last attribute read, since a recycled TypedArray may not be read
            // again.
            array.recycle()

            snackbar.show()

            return
        }

        // If a different unit is already saved, or saving this unit would replace a saved truck,
        // ask before replacing.
        if ((!unit?.unitNumber.isNullOrBlank() && unit?.unitNumber != this.unit?.unitNumber) ||
            tractorOrTrailerReplacesTruck(this.unit)
        ) {
            // With no attached activity the method returns without saving or asking anything.
            val builder = activity?.let { AlertDialog.Builder(it) } ?: return
            var category: String? =
                this.unit?.category?.name
            // TRUCK is worded "STRAIGHT TRUCK", and capitalizeFully turns it into "Straight Truck"
            // for the dialog text; other categories use their enum name with the same casing.
            if (this.unit?.category == CategoryEnum.TRUCK) {
                category = "STRAIGHT TRUCK"
            }
            category = WordUtils.capitalizeFully(category)
            builder.setTitle("Unit Change")
                .setMessage(
                    "Your current unit will be replaced with $category ${this.unit?.unitNumber}"
                )
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    DriverPreferencesHelper.getInstance().setDefaultUnit(null)
                    // After OK clears the default, the call starts over and reaches the save
                    // branch only when the cleared preferences make both conditions above false.
                    saveUnit()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, id -> dialog.dismiss() }

            // Create the AlertDialog
            builder.create().show()
            return
        }

        // Save branch: stores the shown unit as the default, confirms with a snackbar, switches
        // the button to Change, updates the customer number setting, and logs an analytics event.
        if (unit?.unitNumber.isNullOrBlank() || unit?.unitNumber != this.unit?.unitNumber) {
            // A unit without a category is treated as a customer-owned trailer, so the description
            // typed into extra is written onto the unit object before it is saved.
            if (this.unit?.category == null) {
                binding.foreignTitle.visibility = View.GONE
                binding.foreignSubtitle.text = getString(R.string.customer_owned_trailer)
                this.unit?.unitDescription = binding.extra.text.toString()
            }
            // Saved before the view check below, so the unit is stored even if the screen is
            // already gone.
            DriverPreferencesHelper.getInstance().setDefaultUnit(this.unit)
            var category: String? =
                this.unit?.category?.name
            if (this.unit?.category == CategoryEnum.TRUCK) {
                category = "STRAIGHT TRUCK"
            }

            // Without a view, everything after the save is skipped: snackbar, button label,
            // customer number setting and analytics.
            val rootView = view ?: return
            val message: String = String.format(
                getString(R.string.saved_unit_text), WordUtils.capitalizeFully(category),
                this.unit?.unitNumber
            )
            val snackbar: Snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)

            val array: TypedArray =
                snackbar.view.context.obtainStyledAttributes(
                    R.style.SnackBar, CommonR.styleable.StyledSnackbar
                )
            val backgroundResId: Int = array.getResourceId(
                CommonR.styleable.StyledSnackbar_android_background, 0
            )
            if (backgroundResId > 0) {
                snackbar.view.setBackgroundColor(
                    ContextCompat.getColor(
                        snackbar.context,
                        backgroundResId
                    )
                )
            }
            val tv: TextView = snackbar.view.findViewById(MaterialR.id.snackbar_text)
            val fontFamilyResId: Int =
                array.getResourceId(CommonR.styleable.StyledSnackbar_android_fontFamily, 0)
            if (fontFamilyResId > 0) {
                tv.setTypeface(ResourcesCompat.getFont(tv.context, fontFamilyResId))
            }

            val textColorResId: Int =
                array.getResourceId(CommonR.styleable.StyledSnackbar_android_textColor, 0)
            if (textColorResId > 0) {
                tv.setTextColor(ContextCompat.getColor(tv.context, textColorResId))
            }

            val textSizeResId: Float =
                array.getDimension(CommonR.styleable.StyledSnackbar_android_textSize, 0f)
            if (textSizeResId > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeResId)
            }
            array.recycle()

            snackbar.show()

            (next as TextView).text = getString(R.string.change)
            // Hides the empty state now that a default unit exists; afterViews makes the same
            // choice when the screen is built.
            binding.emptyView.visibility = View.GONE

            // Only units whose account carries a customer number update the driver's default
            // customer setting; otherwise the profile is left alone.
            val userDefaultCustomerNumber: String? =
                this.unit?.account?.customer?.customerNumber
            if (userDefaultCustomerNumber != null) {
                updateSetting(userDefaultCustomerNumber)
            }

            //Firebase Event log
            val codeParams = bundleOf(
                "content_levels" to "my_branetor_unit",
                "event_name" to "add_unit",
                "unit_category" to title,
            )
            // The unit_category set in the bundle above is overwritten here; a unit without a
            // category is logged as non_branetor_trailer and flagged as customer owned.
            if (this.unit?.category == null) {
                codeParams.putString("customer_owned", "true")
                codeParams.putString(
                    "unit_category",
                    "non_branetor_trailer"
                )

            } else {
                codeParams.putString("unit_category", title)
            }
            // firebaseLogger may be null, in which case the event is silently not logged.
            firebaseLogger?.logEvent(FirebaseConstants.TAP, codeParams)
        }
    }

    /**
     * Injection runs before super.onAttach so that vmFactory is set before any base class code
     * could reach the view model.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without binding; the binding is attached to this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_my_unit_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the views
        _binding = FragmentMyUnitDetailsBinding.bind(view)

        //Set listeners for views
        afterViews()
        // Each observer is tied to viewLifecycleOwner, so it stops with the view and is registered
        // again when the view is recreated.
        observeUnitSearchResult()
        observeProfileUpdate()
        observeGetProfile()
    }

    private fun observeUnitSearchResult() {
        vm.unitDetailsResponse
            .observe(viewLifecycleOwner, object : OverlayObserver<UnitDetails>() {
                // A found unit of any category except TRAILER is shown and remembered; a trailer
                // is handled like a missing unit and only marks the search box with the error
                // state.
                override fun showData(t: UnitDetails) {
                    // Trailers are not accepted here
                    if (t.category != CategoryEnum.TRAILER) {
                        unitPopulated = true
                        bindData(t)

                        val preferences = DriverPreferencesHelper.getInstance()
                        // Stored for the current user under CategoryEnum.OTHER, the same user and
                        // category afterViews uses to load the suggestion list.
                        preferences.saveRecentMyBranetorUnit(
                            PreferencesHelper.getInstance().currentUser,
                            CategoryEnum.OTHER, t
                        )

                        // The typed query, not the returned unit number, is added to the
                        // suggestions.
                        adapter?.addSuggestion(query)
                        binding.search.setClearIconVisible(false)
                    } else {
                        showUnitNotFound(false)
                    }
                }

                // Only an HTTP 403 is taken as an unknown unit number, which is logged and shown
                // as an error on the search box; every other failure goes to super.onError.
                override fun handleExceptionManually(e: Throwable) {
                    if (e is HttpException) {
                        if (e.code() == 403) {
                            logSearchError(query)
                            showUnitNotFound(false)
                            return
                        } else {
                            super.onError(e)
                        }
                    } else {
                        super.onError(e)
                    }
                }
            })
    }

    private fun observeProfileUpdate() {
        vm.updateProfileLiveData
            .observe(
                viewLifecycleOwner,
                object : OverlayObserver<DriverResponse>() {
                    // A successful profile update triggers a fresh fetch of the current user's
                    // profile, handled by observeGetProfile.
                    override fun showData(t: DriverResponse) {
                        vm.getSelfProfile(PreferencesHelper.getInstance().currentUser)
                    }
                }
            )
    }

    private fun observeGetProfile() {
        vm.getProfileLiveData
            .observe(
                viewLifecycleOwner,
                object : OverlayObserver<DriverResponse>() {
                    override fun showData(t: DriverResponse) {
                        // Keeps the stored profile current, so the next updateSetting call starts
                        // from the data the server returned.
                        PreferencesHelper.getInstance().saveDriverProfile(t.data)
                    }
                }
            )
    }

    fun afterViews() {
        // Update the view to use the set hint
        binding.search.hint = hint

        // Focusing the search box shows the suggestion list only when there are saved suggestions;
        // in that case the unit layout slides away to make room.
        binding.search.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                if (adapter?.data?.isNotEmpty() == true) {
                    binding.hintView.visibility = View.GONE
                    hideUnitLayout()
                    popUpSuggestionList()
                }
            }
        }

        // OnEditorActionListener
        binding.search.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSearch()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.search.addTextChangedListener(
            object : ViewAwareTextWatcher(binding.search) {
                override fun afterTextChanged(editable: Editable?) {
                    // Any edit clears the error state set by showUnitNotFound(false), hiding the
                    // hint and restoring the transparent background.
                    binding.hintView.visibility = View.GONE
                    binding.search.background =
                        context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.edit_text_background_transparent
                            )
                        }
                }
            }
        )

        binding.suggestionList.layoutManager = LinearLayoutManager(context)
        // Tapping a suggestion puts it in the search box and searches for it right away.
        adapter = SuggestionsAdapter(object : OnSuggestionListener {
            override fun onClick(suggestion: String) {
                binding.search.setText(suggestion)
                performSearch()
            }

            override fun onRemove(suggestion: String) {
                if (adapter?.data?.isEmpty() == true) {
                }
            }
        })
        binding.suggestionList.adapter = adapter

        adapter?.let {
            it.data = DriverPreferencesHelper.getInstance().getRecentMyBranetorUnit(
                PreferencesHelper.getInstance().currentUser,
                CategoryEnum.OTHER
            )
        }
        // Marks the suggestions as belonging to CategoryEnum.OTHER, the same category the data was
        // loaded with.
        adapter?.unitType = CategoryEnum.OTHER

        (activity as BaseActivity).setBackButtonListener {
            // While the search box has focus, back moves focus to a neutral view, closes the
            // keyboard and slides the suggestions away; the listener returns false in both
            // branches.
            if (binding.search.isFocused) {
                // The root view picks up the focus instead so it doesn't refocus anything.
                binding.focusRemover.requestFocus()

                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.search.windowToken, 0)

                hideSuggestionList()

                false
            } else {
                false
            }
        }

        // Builds the starting state from the saved default: no unit number gives the empty view
        // and a Save button, a unit with a category is shown with its details, and one without a
        // category is shown in the not-found layout.
        val unit = Util.findDefaultUnit(DriverPreferencesHelper.getInstance())
        if (unit?.unitNumber.isNullOrBlank()) {
            (next as TextView).text = getString(R.string.save_unit)
            binding.emptyView.visibility = View.VISIBLE

            // Put focus in the no-focus layout.
            // It should prevent the keyboard from coming up
            binding.focusRemover.requestFocus()
        } else {
            binding.emptyView.visibility = View.GONE

            // A saved unit without a category is not a Branetor unit,
            // so show it with the not-found layout
            if (unit?.category == null) {
                // Set directly because bindData, which usually sets it, is not called for a unit
                // without a category, and showUnitNotFound compares against this field.
                this.unit = unit
                binding.unitNumberTitle.text =
                    this.unit?.unitNumber

                showUnitNotFound(true)
            } else {
                bindData(unit)
            }
            (next as TextView).text = getString(R.string.change)

            // Put focus in the no-focus layout.
            // It should prevent the keyboard from coming up
            binding.focusRemover.requestFocus()
        }
    }

    /**
     * Logs the screen view each time the fragment resumes and registers onBackButtonClickListener
     * as the activity's back handler.
     */
    override fun onResume() {
        super.onResume()
        logScreenOpenEvent()
        (activity as BaseActivity).setBackButtonListener {
                onBackButtonClickListener()
            }
    }

    /**
     * Logs the home button use, clears the activity's back listener so it does not outlive this
     * screen, and returns false.
     */
    override fun onBackButtonClickListener(): Boolean {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Home Button Used", "Unit Information"
        )
        (activity as BaseActivity).setBackButtonListener(null)
        return false
    }

    private fun logScreenOpenEvent() {
        firebaseLogger?.logScreenViewEvent("Unit Information")
    }

    /**
     * Searches for the trimmed text of the box; blank input such as "   " does nothing. Example: "
     * ab12 " becomes query "ab12", which is logged and then requested.
     */
    private fun performSearch() {
        query = binding.search.text.toString().trim()
        if (StringUtils.isBlank(query)) {
            return
        }
        logSearchResult(query)
        loadAndShow(query)

        // The root view picks up the focus instead so it doesn't refocus anything.
        binding.focusRemover.requestFocus()

        // Hide the keyboard
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.search.windowToken, 0)
    }

    private fun logSearchResult(search: String) {
        val eventParams = bundleOf(
            "SEARCH_TERM" to search,
            "ORIGIN" to "Unit Information"
        )

        firebaseLogger?.logEvent("SEARCH", eventParams)
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as BaseActivity).setBackButtonListener(null)
    }

    /**
     * Clears focus and slides the suggestions away before the request; the result arrives through
     * the unitDetailsResponse observer.
     */
    private fun loadAndShow(query: String) {
        // The root view picks up the focus instead so it doesn't refocus anything.
        binding.focusRemover.requestFocus()
        hideSuggestionList()

        vm.getUnitDetails(query, BigDecimal(12), BigDecimal(12), false)
    }

    private fun logSearchError(search: String) {
        firebaseLogger?.logStandardEvent(
            "UX",
            "Invalid Unit Info Number Entered",
            search
        )
    }

    /**
     * Makes t the shown unit and titles it with its category and number, for example "STRAIGHT
     * TRUCK 123" for a TRUCK; the details view in unitFoundLayout is replaced with a new
     * MyBranetorUnitDetailsFragment on every call.
     */
    private fun bindData(t: UnitDetails?) {
        unit = t
        var category: String? =
            t?.category?.name
        if (t?.category == CategoryEnum.TRUCK) {
            category = "STRAIGHT TRUCK"
        }
        binding.apply {
            unitNumberTitle.text = category + " " + t?.unitNumber
        }
        val selectFragment =
            MyBranetorUnitDetailsFragment.newInstance(
                t?.unitNumber,
                t?.contractType?.category
            )
        childFragmentManager
            .beginTransaction()
            .replace(R.id.unitFoundLayout, selectFragment)
            .commit()
        // The button reads Change when the shown unit is already the saved default and Save
        // otherwise, the labels saveUnit also sets.
        val unit = Util.findDefaultUnit(DriverPreferencesHelper.getInstance())
        // The shown unit is the one already saved
        if (!unit?.unitNumber.isNullOrBlank() && unit?.unitNumber == t?.unitNumber) {
            (next as TextView).text = getString(R.string.change)
        } else {
            (next as TextView).text = getString(R.string.save_unit)
        }

        showUnitDetails()
    }

    private fun showUnitDetails() {
        binding.hintView.visibility = View.GONE

        // The layout starts one view height below its place and slides up to 0 over 400 ms; the !!
        // throws if the view is already gone.
        binding.unitLayout.translationY = view?.height?.toFloat()!!
        binding.unitLayout.visibility = View.VISIBLE
        binding.unitFoundLayout.visibility = View.VISIBLE
        binding.unitNotFoundLayout.visibility = View.GONE
        binding.unitLayout.animate()
            .translationY(0f)
            .alpha(1f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(400)
            .start()
    }

    /**
     * With showForeign true, shows the not-found layout for a unit without a category, either as
     * the saved customer-owned trailer or as a candidate to save. With false, it only shows the
     * hint and marks the search box with the error background, leaving the unit layout as it was.
     */
    private fun showUnitNotFound(showForeign: Boolean) {
        if (showForeign) {
            val unit = Util.findDefaultUnit(DriverPreferencesHelper.getInstance())
            // For a unit without a category, the saved description is shown with Change when it is
            // the saved default. Otherwise the user is offered to save it as a non-Branetor trailer.
            if (unit?.unitNumber.isNullOrBlank() || unit?.unitNumber != this.unit?.unitNumber) {
                (next as TextView).text = getString(R.string.save_unit)
                binding.foreignTitle.visibility = View.VISIBLE
                binding.foreignSubtitle.text =
                    getString(R.string.not_a_branetor_trailer)
            } else {
                (next as TextView).text = getString(R.string.change)
                binding.foreignTitle.visibility = View.GONE
                binding.foreignSubtitle.text =
                    getString(R.string.customer_owned_trailer)
                binding.extra.setText(unit?.unitDescription)
            }

            binding.hintView.visibility = View.GONE

            // Same slide-in as showUnitDetails, but starting 100 ms later.
            binding.unitLayout.translationY = view?.height?.toFloat()!!
            binding.unitLayout.visibility = View.VISIBLE
            binding.unitFoundLayout.visibility = View.GONE
            binding.unitNotFoundLayout.visibility = View.VISIBLE
            binding.unitLayout.animate()
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(400)
                .setStartDelay(100)
                .start()
        } else {
            binding.hintView.visibility = View.VISIBLE
            binding.search.background =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.edit_text_background_error
                    )
                }
        }
    }

    /**
     * Starts only when the list is fully shown (0) or fully hidden (view height), so a slide
     * already under way is not restarted. Example: with a view height of 1200 and translation 600
     * the call returns at once.
     */
    private fun popUpSuggestionList() {
        binding.hintView.visibility = View.GONE
        if (binding.suggestionLayout.translationY != 0f &&
            binding.suggestionLayout.translationY != view?.height?.toFloat()!!
        ) {
            return
        }
        binding.suggestionLayout.translationY = view?.height?.toFloat()!!
        binding.suggestionLayout.visibility = View.VISIBLE
        binding.suggestionLayout.animate()
            .translationY(0f)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(400)
            .setStartDelay(300)
            .start()
    }

    /**
     * Slides the unit layout down by one view height over 100 ms; its visibility stays VISIBLE,
     * and showUnitDetails or showUnitNotFound bring it back.
     */
    private fun hideUnitLayout() {
        binding.unitLayout.animate()
            .translationY(requireView().height.toFloat())
            .setDuration(100)
            .start()
    }

    private fun hideSuggestionList() {
        binding.suggestionLayout.animate()
            .translationY(requireView().height.toFloat())
            .setDuration(100)
            .start()
    }

    /**
     * Whether saving this non-truck unit would replace a truck that is already saved.
     *
     * @param unit the unit to save
     * @return true if the unit is not a truck and a truck with a unit number is saved
     */
    private fun tractorOrTrailerReplacesTruck(unit: UnitDetails?): Boolean {
        // A null unit also counts as not a truck, so it reports true whenever a truck with a unit
        // number is saved. Example: a saved truck "T1" and a shown tractor give true.
        if (unit?.category != CategoryEnum.TRUCK) {
            val defaultUnit = DriverPreferencesHelper.getInstance()
                .getDefaultUnit(CategoryEnum.TRUCK)
                ?: return false

            return !defaultUnit.unitNumber.isNullOrBlank()
        }

        return false
    }

    override fun onBecameVisible() {
        // Runs when the step becomes visible, setting the toolbar title from title and a
        // home-style back button.
        com.branetor.mobile.commoncomponents.util.Util.setTitle(activity, title)
        setBackButton(BaseFragment.BackButtonType.HOME)
    }

    /**
     * Acts only when a stored profile exists and has at least one customer number; it then sets
     * the DEFAULT_CUSTOMER_NUMBER setting to customerNumber, adding the setting if missing,
     * records it as a user property, and sends the profile.
     */
    protected fun updateSetting(customerNumber: String) {
        val driverProfile = PreferencesHelper.getInstance().driverProfile
        if (driverProfile != null) {
            if (!driverProfile.customerNumbers.isEmpty()) {
                var setting: DriverSettings? = null
                // The loop does not stop at a match, so when several settings share the name, the
                // last one is the one updated.
                for (s in driverProfile.driverSettings.orEmpty()) {
                    if ("DEFAULT_CUSTOMER_NUMBER" == s.settingName) {
                        setting = s
                    }
                }
                if (setting != null) {
                    // Outcome 1: Changing existing setting Value/Name
                    setting.settingValue =
                        customerNumber
                } else {
                    // Outcome 2: Add DriverSetting
                    if (driverProfile.driverSettings == null) {
                        // A null settings list is created first, so the add below always has a
                        // list to add to.
                        driverProfile.driverSettings = ArrayList()
                    }
                    setting = DriverSettings()
                    setting.settingValue =
                        customerNumber
                    setting.settingId =
                        "1000"
                    setting.settingName = "DEFAULT_CUSTOMER_NUMBER"
                    driverProfile.driverSettings.add(setting)
                }
                firebaseLogger?.setUserProperty(
                    FirebaseConstants.CUSTOMER_NUMBER, setting!!.settingValue
                )

                // The result comes back through observeProfileUpdate, which then fetches and
                // stores the new profile.
                updateUserProfile(driverProfile)
            }
        }
    }

    /**
     * Sends the updated driver profile.
     *
     * @param driverProfile
     */
    private fun updateUserProfile(driverProfile: DriverProfile) {
        vm.updateProfile(driverProfile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself remains.
        _binding = null
    }
}
