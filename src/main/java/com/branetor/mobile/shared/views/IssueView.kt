/*
 * A three-step issue picker (category, then subcategory, then defect) with a free-text note and a
 * delete control, built on the ViewIssueBinding layout. Subclasses give the text for each item and
 * the choices for the next step. Picking a category calls setSubCategoryList with
 * getSubCategoryList, and picking a subcategory calls setDefectsList with getDefectList. Each pick
 * clears the later steps, and the form counts as filled when a step has no further choices or a
 * defect is picked. fillObserver emits false while a step is open and true when the form is
 * filled. Callers must call setCategoryList after construction before any list can be shown.
 */
package com.branetor.mobile.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branetor.mobile.commoncomponents.views.DividerItemDecoration
import com.branetor.mobile.shared.R
import com.branetor.mobile.shared.databinding.ViewIssueBinding
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.branetor.mobile.commoncomponents.R as CommonR

abstract class IssueView<Category, SubCategory, Defect, Repair> : ConstraintLayout {

    /**
     * Set only by init(), which every constructor calls, so the non-null getter below is safe once
     * construction finishes.
     */
    private var _binding: ViewIssueBinding? = null
    private val binding: ViewIssueBinding
        get() = _binding!!

    /**
     * BehaviorSubject, so a late subscriber still gets the latest filled state. init() seeds it
     * with false.
     */
    val fillObserver = BehaviorSubject.create<Boolean>()
    /**
     * Emits this whole view when either delete control is tapped, so the owner can tell which
     * issue to remove.
     */
    val removeObserver = BehaviorSubject.create<View>()
    /**
     * Shown in the header through the issue_num format string. It stays "1" unless a constructor
     * that takes a number is used.
     */
    private var number = "1"
    var selectedCategory: Category? = null
    var selectedSubCategory: SubCategory? = null
    var selectedDefect: Defect? = null
    /**
     * Backs the category adapter. setCategoryList appends to it, so repeated calls keep the
     * earlier categories as well.
     */
    val issueList = arrayListOf<Category>()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, number: String) : super(context) {
        this.number = number
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?, number: String) : super(
        context,
        attrs
    ) {
        this.number = number
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        number: String
    ) : super(context, attrs, defStyleAttr) {
        this.number = number
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Only rewrites the header text. The stored number field is not changed.
     */
    fun updateIssueNumber(number: String) {
        binding.issueHeader.text = context.getString(R.string.issue_num).format(number)
    }

    private fun init(attrs: AttributeSet?) {
        _binding = ViewIssueBinding.inflate(LayoutInflater.from(context), this, true)
        fillObserver.onNext(false)
        // Groups the icon and the label so that one visibility change shows or hides both of them.
        binding.deleteGroup.referencedIds = intArrayOf(R.id.deleteIcon, R.id.deleteLabel)
        //Header
        binding.issueHeader.text = context.getString(R.string.issue_num).format(this.number)

        // Each of the three field taps toggles its list. While the list is open, the field gets a
        // half-rounded top background. While it is closed, it gets the plain edit-text background.
        binding.issueCategory.setOnClickListener {
            if (binding.issueCategoryList.visibility == View.GONE) {
                binding.issueCategoryList.visibility = View.VISIBLE
                binding.issueCategory.setBackgroundResource(R.drawable.half_round_top)
            } else {
                binding.issueCategory.setBackgroundResource(CommonR.drawable.edit_text_background)
                binding.issueCategoryList.visibility = View.GONE
            }
        }

        binding.issueSubCategory.setOnClickListener {
            if (binding.issueSubCategoryList.visibility == View.GONE) {
                binding.issueSubCategoryList.visibility = View.VISIBLE
                binding.issueSubCategory.setBackgroundResource(R.drawable.half_round_top)
            } else {
                binding.issueSubCategory.setBackgroundResource(CommonR.drawable.edit_text_background)
                binding.issueSubCategoryList.visibility = View.GONE
            }
        }

        binding.issueDefects.setOnClickListener {
            if (binding.issueDefectsList.visibility == View.GONE) {
                binding.issueDefectsList.visibility = View.VISIBLE
                binding.issueDefects.setBackgroundResource(R.drawable.half_round_top)
            } else {
                binding.issueDefects.setBackgroundResource(CommonR.drawable.edit_text_background)
                binding.issueDefectsList.visibility = View.GONE
            }
        }

        // The label and the icon both emit the same removal event.
        binding.deleteLabel.setOnClickListener {
            removeObserver.onNext(this)
        }
        binding.deleteIcon.setOnClickListener {
            removeObserver.onNext(this)
        }
    }

    abstract fun getCategoryDescription(category: Category): String
    abstract fun getSubCategoryDescription(subCategory: SubCategory): String
    abstract fun getDefectDescription(defect: Defect): String

    /**
     * Unlike the other two lists, this one adds a divider decoration on every call without
     * checking the count first.
     */
    fun setCategoryList(list: List<Category>) {
        issueList.addAll(list)
        binding.issueCategoryList.layoutManager = LinearLayoutManager(context)
        binding.issueCategoryList.addItemDecoration(DividerItemDecoration(context))
        binding.issueCategoryList.adapter =
            CategoryAdapter(issueList).apply {
                // The category pick resets everything below it. It shows the subcategory hint in
                // hint colour, hides the defect field and all open lists, and hides the delete
                // group. It clears the lower picks and then loads the subcategories for the new
                // category.
                clickObserver?.subscribe {
                    fillObserver.onNext(false)
                    binding.issueCategory.setBackgroundResource(CommonR.drawable.edit_text_background)
                    binding.issueCategoryList.visibility = View.GONE
                    binding.issueCategory.text = getCategoryDescription(it)
                    binding.issueCategory.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            CommonR.color.daynight_colorTextDark,
                            context.theme
                        )
                    )

                    binding.issueSubCategory.setText(R.string.issue_description)
                    binding.issueSubCategory.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            CommonR.color.daynight_colorEditTextHint,
                            context.theme
                        )
                    )

                    binding.issueSubCategoryList.visibility = View.GONE
                    binding.issueDefects.visibility = View.GONE
                    binding.issueDefectsList.visibility = View.GONE
                    binding.deleteGroup.visibility = View.GONE

                    // The note is hidden only when blank, so text the user has already typed stays
                    // visible while earlier steps are changed.
                    if (binding.details.text.isBlank())
                        binding.details.visibility = View.GONE
                    binding.issueSubCategory.visibility = View.VISIBLE
                    selectedSubCategory = null
                    selectedDefect = null
                    setSubCategoryList(getSubCategoryList(it))
                    // This is assigned after setSubCategoryList returns. So during that call,
                    // including an automatic single-item pick, selectedCategory still holds the
                    // previous category.
                    selectedCategory = it
                }
            }

        binding.issueCategoryList.invalidate()
    }

    /**
     * Outcomes by list size. With 0 items, the form is filled at once. With 1 item, that item is
     * picked automatically and the subcategory field is hidden. With 2 or more items, the user
     * must pick.
     */
    fun setSubCategoryList(list: List<SubCategory>) {
        binding.issueSubCategoryList.layoutManager = LinearLayoutManager(context)
        // The list is rebuilt on every category pick, so the count check stops dividers from
        // stacking up.
        if (binding.issueSubCategoryList.itemDecorationCount == 0)
            binding.issueSubCategoryList.addItemDecoration(DividerItemDecoration(context))
        binding.issueSubCategoryList.adapter =
            SubCategoryAdapter(list).apply {
                clickObserver?.subscribe {
                    fillObserver.onNext(false)
                    binding.issueSubCategory.setBackgroundResource(CommonR.drawable.edit_text_background)
                    binding.issueSubCategory.text = getSubCategoryDescription(it)
                    binding.issueSubCategoryList.visibility = View.GONE
                    // When there is only one choice, the field is hidden after the pick, so the
                    // user never sees a step that offers no choice.
                    if (list.size == 1) binding.issueSubCategory.visibility = View.GONE

                    binding.issueSubCategory.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            CommonR.color.daynight_colorTextDark,
                            context.theme
                        )
                    )

                    binding.deleteGroup.visibility = View.GONE
                    if (binding.details.text.isBlank())
                        binding.details.visibility = View.GONE
                    setDefectsList(getDefectList(it))
                    selectedSubCategory = it
                }
                // Runs after subscribe, so the subscriber above handles this automatic pick
                // straight away and the defect step is set up before this method returns.
                if (list.size == 1) {
                    clickObserver?.onNext(list[0])
                }
            }
        // No subcategories means this category is a leaf. The later fields are hidden, and the
        // note, the delete group and fillObserver=true mark the form as filled.
        if (list.isEmpty()) {
            binding.issueSubCategory.visibility = View.GONE
            binding.issueDefects.visibility = View.GONE
            binding.details.visibility = View.VISIBLE
            fillObserver.onNext(true)
            binding.deleteGroup.visibility = View.VISIBLE
        }
        binding.issueSubCategoryList.invalidate()
    }

    abstract fun getDefectList(subCategory: SubCategory): List<Defect>

    /**
     * A null list and an empty list are treated the same way. The subcategory becomes the leaf,
     * selectedDefect is cleared, and the form is marked filled.
     */
    fun setDefectsList(list: List<Defect>?) {
        if (list.isNullOrEmpty()) {
            binding.issueDefects.visibility = View.GONE
            selectedDefect = null
            binding.details.visibility = View.VISIBLE
            fillObserver.onNext(true)
            binding.deleteGroup.visibility = View.VISIBLE
        } else {
            // A non-empty list resets the defect field to its hint text and hint colour with the
            // list closed, ready for a fresh pick.
            binding.issueDefects.setText(R.string.issue_detail)
            binding.issueDefects.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    CommonR.color.daynight_colorEditTextHint,
                    context.theme
                )
            )
            binding.issueDefects.visibility = View.VISIBLE
            binding.issueDefectsList.visibility = View.GONE
            if (binding.details.text.isBlank()) binding.details.visibility = View.GONE
            binding.issueDefectsList.layoutManager = LinearLayoutManager(context)
            if (binding.issueDefectsList.itemDecorationCount == 0)
                binding.issueDefectsList.addItemDecoration(DividerItemDecoration(context))
            binding.issueDefectsList.adapter = DefectsAdapter(list).apply {
                // A defect pick is the final step. It shows the chosen text in normal colour, then
                // reveals the note and the delete group and emits true.
                clickObserver?.subscribe {
                    binding.issueDefects.setBackgroundResource(CommonR.drawable.edit_text_background)
                    binding.issueDefects.text = getDefectDescription(it)
                    binding.issueDefectsList.visibility = View.GONE
                    binding.issueDefects.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            CommonR.color.daynight_colorTextDark,
                            context.theme
                        )
                    )
                    binding.details.visibility = View.VISIBLE
                    fillObserver.onNext(true)
                    binding.deleteGroup.visibility = View.VISIBLE
                    selectedDefect = it
                }
            }

            binding.issueSubCategoryList.invalidate()
        }

    }

    /**
     * Puts the form back to its starting look: the category hint is shown, every later field and
     * list is hidden, the note and the picks are emptied, and all hint colours are restored.
     */
    fun clearView() {
        // Adapters and issueList are left in place, so opening a list again shows the choices that
        // were last set.
        selectedCategory = null
        selectedSubCategory = null
        selectedDefect = null
        binding.details.visibility = View.GONE
        binding.details.setText("")
        binding.issueSubCategory.visibility = View.GONE
        binding.issueDefects.visibility = View.GONE
        binding.issueSubCategoryList.visibility = View.GONE
        binding.issueCategoryList.visibility = View.GONE
        binding.issueDefectsList.visibility = View.GONE
        binding.deleteGroup.visibility = View.GONE
        binding.issueCategory.setText(R.string.select_an_issue)
        binding.issueSubCategory.setText(R.string.issue_description)
        binding.issueDefects.setText(R.string.issue_detail)
        binding.issueSubCategory.setTextColor(
            ResourcesCompat.getColor(
                resources,
                CommonR.color.daynight_colorEditTextHint,
                context.theme
            )
        )
        binding.issueCategory.setTextColor(
            ResourcesCompat.getColor(
                resources,
                CommonR.color.daynight_colorEditTextHint,
                context.theme
            )
        )
        binding.issueDefects.setTextColor(
            ResourcesCompat.getColor(
                resources,
                CommonR.color.daynight_colorEditTextHint,
                context.theme
            )
        )
    }

    /**
     * Left to subclasses. The three selected fields and getNote() are the state this class keeps
     * for building the result.
     */
    abstract fun getIssue(): Repair
    /**
     * Returns the note text even when the details field is hidden. clearView empties it.
     */
    fun getNote(): String {
        return binding.details.text.toString()
    }

    /**
     * Shares issueList with the outer view, so a later setCategoryList appends to the same data
     * this adapter shows.
     */
    inner class CategoryAdapter(val data: ArrayList<Category>) :
        RecyclerView.Adapter<CategoryAdapter.IssueViewHolder>() {
        /**
         * A new subject comes with each adapter, so a subscriber added in the setter sees only
         * picks made on this adapter.
         */
        var clickObserver: BehaviorSubject<Category>? = BehaviorSubject.create()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_issue_list, parent, false)
            return IssueViewHolder(view)
        }

        override fun getItemCount(): Int = data.size

        /**
         * The click listener reads data at the bound position. The lists are not changed after an
         * adapter is set, so that position still matches the item.
         */
        override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
            holder.bind(data[position])
            holder.itemView.setOnClickListener {
                clickObserver?.onNext(data[position])
            }
        }

        inner class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(item: Category) {
                // Item text comes from the outer subclass's description method, which is why the
                // holders are inner classes.
                itemView.findViewById<TextView>(R.id.text1).text = getCategoryDescription(item)
            }
        }
    }

    /**
     * Holds the list passed to setSubCategoryList. A new adapter replaces it on each category
     * pick.
     */
    inner class SubCategoryAdapter(val data: List<SubCategory>) :
        RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {
        var clickObserver: BehaviorSubject<SubCategory>? = BehaviorSubject.create()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_issue_list, parent, false)
            return SubCategoryViewHolder(view)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
            holder.bind(data[position])
            holder.itemView.setOnClickListener {
                clickObserver?.onNext(data[position])
            }
        }

        inner class SubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(item: SubCategory) {
                itemView.findViewById<TextView>(R.id.text1).text =
                    getSubCategoryDescription(item)
            }
        }
    }

    /**
     * Built only for non-empty lists, because setDefectsList handles null and empty before this
     * point.
     */
    inner class DefectsAdapter(val data: List<Defect>) :
        RecyclerView.Adapter<DefectsAdapter.DefectsViewHolder>() {
        var clickObserver: BehaviorSubject<Defect>? = BehaviorSubject.create()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefectsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_issue_list, parent, false)
            return DefectsViewHolder(view)
        }

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: DefectsViewHolder, position: Int) {
            holder.bind(data[position])
            holder.itemView.setOnClickListener {
                clickObserver?.onNext(data[position])
            }
        }

        inner class DefectsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(item: Defect) {
                itemView.findViewById<TextView>(R.id.text1).text = getDefectDescription(item)
            }
        }
    }

    /**
     * The result is fed straight into setSubCategoryList. Returning an empty list makes the picked
     * category the final step.
     */
    abstract fun getSubCategoryList(category: Category): List<SubCategory>


}
