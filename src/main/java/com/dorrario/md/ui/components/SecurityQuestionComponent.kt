/*
 * Wraps three question dropdowns and three answer fields in a data-bound view that collects a
 * user's security questions and answers. setComponentData or setOneQuestionComponentData fills
 * allQuestions and then builds one ArrayAdapter per dropdown. A pick from a dropdown flows through
 * the matching select method, which records the question's id in both data and securityAnswers and
 * rebuilds the other dropdowns' lists. Answers are read back from the edit texts on demand. The
 * question list must be set before any selection or prefill call, because those calls read the
 * lateinit list and adapters.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.SecurityQuestionBinding
import app.model.SecurityQuestion
import app.util.isViewVisible
import app.util.setReadOnly
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.utils.Triplet

class SecurityQuestionComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<SecurityQuestionBinding, SecurityQuestionData>(
        context,
        attrs
    ) {
    /**
     * Source of every dropdown entry and of the lookup from question text to id; it is set from
     * questionList1 of the incoming data, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allQuestions: List<SecurityQuestion>
    /**
     * Stays null until a setter creates or receives it, so the writes that use ?. are skipped
     * until then and getSecurityQuestionAndAnswerValue returns null.
     */
    private var securityAnswers: SecurityQuestionAndAnswerData? = null

    private lateinit var questionList1Adapter: ArrayAdapter<String>
    private lateinit var questionList2Adapter: ArrayAdapter<String>
    private lateinit var questionList3Adapter: ArrayAdapter<String>

    /**
     * Text currently picked in dropdowns one, two and three; a null entry excludes nothing, so an
     * untouched dropdown does not shrink the other lists.
     */
    private var selectedQuestions: Triplet<String?, String?, String?> =
        Triplet(null, null, null)

    override fun initialize(context: Context) {
        data = SecurityQuestionData()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.component_security_question,
            this,
            false
        )
        // Inflated with attachToParent false and then added here, so the root is attached exactly
        // once.
        addView(binding.root)
    }

    /**
     * With firstCheckBoxOnly true, only the first checkbox changes, which suits the
     * single-question layout.
     */
    fun setAnswerCheckBoxesVisible(isVisible: Boolean, firstCheckBoxOnly: Boolean = false) {
        binding.apply {
            cbIsAns1Visible.setVisibleOrGone(isVisible)
            if (!firstCheckBoxOnly) {
                cbIsAns2Visible.setVisibleOrGone(isVisible)
                cbIsAns3Visible.setVisibleOrGone(isVisible)
            }
        }
    }

    /**
     * Copies the current answer text into the same data object on each call and returns it, so
     * after setComponentData the caller's own instance is updated in place.
     */
    override fun getComponentData(): SecurityQuestionData {
        data.apply {
            answer1 = binding.edtAnswer1.text.toString()
            answer2 = binding.edtAnswer2.text.toString()
            answer3 = binding.edtAnswer3.text.toString()
        }
        return data
    }

    /**
     * Order matters: allQuestions must hold the list before bindItems and setupAdapters read it. A
     * new empty securityAnswers replaces any earlier one, which drops previously recorded ids and
     * texts.
     */
    override fun setComponentData(value: SecurityQuestionData) {
        data = value
        binding.setViewModel(value)
        binding.executePendingBindings()

        securityAnswers = SecurityQuestionAndAnswerData()

        allQuestions = value.questionList1

        binding.mdQuestion1.apply {
            bindItems(allQuestions.map { it.question })
        }

        binding.mdQuestion2.apply {
            bindItems(allQuestions.map { it.question })
        }

        binding.mdQuestion3.apply {
            bindItems(allQuestions.map { it.question })
        }

        setupAdapters()
    }

    /**
     * Returns the instance held in securityAnswers with its answers refreshed from the edit texts;
     * the question fields keep whatever the last selections wrote.
     */
    fun getSecurityQuestionAndAnswerValue(): SecurityQuestionAndAnswerData? {
        return securityAnswers?.apply {
            answer1 = binding.edtAnswer1.text.toString()
            answer2 = binding.edtAnswer2.text.toString()
            answer3 = binding.edtAnswer3.text.toString()
        }
    }

    /**
     * Called with !isEditMode from setEditMode, so the styling, read-only state and refill are all
     * driven by leaving edit mode.
     */
    private fun setAnswersEnabled(isEnabled: Boolean){
        binding.apply {
            mdQuestion1.applyTextStyle(isEnabled)
            mdQuestion2.applyTextStyle(isEnabled)
            mdQuestion3.applyTextStyle(isEnabled)

            edtAnswer1.setReadOnly(isEnabled, true)
            edtAnswer2.setReadOnly(isEnabled, true)
            edtAnswer3.setReadOnly(isEnabled, true)

            fillAnswers(isEnabled)
        }
    }

    /**
     * Rewrites all three edit texts from securityAnswers, replacing anything typed since; when
     * securityAnswers is null nothing changes.
     */
    private fun fillAnswers(isVisible: Boolean) {
        securityAnswers?.apply {
            binding.edtAnswer1.setText(answer1)
            binding.edtAnswer2.setText(answer2)
            binding.edtAnswer3.setText(answer3)
        }
    }

    // Each dropdown only offers the questions not selected in the other two
    private fun selectQuestion1(question: String) {
        securityAnswers?.apply {
            // first throws NoSuchElementException if no question has exactly this text, so the
            // text must come from allQuestions.
            questionID1 = allQuestions.first { it.question == question }.id
        }

        data.apply {
            questionID1 = allQuestions.first { it.question == question }.id
        }

        securityAnswers?.question1 = question

        binding.mdQuestion1.setSelectedText(question)
        // Recorded before the rebuilds below because their filters read selectedQuestions.
        selectedQuestions.first = question
        // Dropdown two hides the picks of dropdowns one and three. Example with questions A, B, C
        // and D: picking A here with nothing else selected leaves B, C and D in both dropdown two
        // and dropdown three. Picking B in dropdown two next leaves A, C and D in dropdown one and
        // C and D in dropdown three.
        questionList2Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.first && it != selectedQuestions.third })
        }
        questionList3Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.first && it != selectedQuestions.second})
        }
    }

    /**
     * Does the same for the second slot: it stores the id and text, then rebuilds dropdowns one
     * and three and leaves its own list unchanged.
     */
    private fun selectQuestion2(question: String) {
        securityAnswers?.apply {
            questionID2 = allQuestions.first { it.question == question }.id
        }

        data.apply {
            questionID2 = allQuestions.first { it.question == question }.id
        }

        securityAnswers?.question2 = question

        binding.mdQuestion2.setSelectedText(question)
        selectedQuestions.second = question
        questionList1Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.second && it != selectedQuestions.third })
        }
        questionList3Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.first && it != selectedQuestions.second })
        }
    }

    /**
     * Does the same for the third slot, rebuilding dropdowns one and two.
     */
    private fun selectQuestion3(question: String) {
        securityAnswers?.apply {
            questionID3 = allQuestions.first { it.question == question }.id
        }

        data.apply {
            questionID3 = allQuestions.first { it.question == question }.id
        }

        securityAnswers?.question3 = question

        binding.mdQuestion3.setSelectedText(question)
        selectedQuestions.third = question
        questionList1Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.second && it != selectedQuestions.third })
        }
        questionList2Adapter.apply {
            clear()
            addAll(allQuestions.map { it.question }
                .filter { it != selectedQuestions.first && it != selectedQuestions.third })
        }
    }

    /**
     * Each adapter gets its own list built by map, so clear and addAll on one adapter leave the
     * others untouched.
     */
    private fun setupAdapters() {
        questionList1Adapter = ArrayAdapter(
            context,
            R.layout.material_dropdown_textview,
            allQuestions.map { it.question }
        )

        binding.mdQuestion1.setCustomAdapter(questionList1Adapter)

        questionList2Adapter = ArrayAdapter(
            context,
            R.layout.material_dropdown_textview,
            allQuestions.map { it.question }
        )

        binding.mdQuestion2.setCustomAdapter(questionList2Adapter)

        questionList3Adapter = ArrayAdapter(
            context,
            R.layout.material_dropdown_textview,
            allQuestions.map { it.question }
        )

        binding.mdQuestion3.setCustomAdapter(questionList3Adapter)

        // The position indexes the adapter's current filtered contents, so it maps to the entry
        // actually shown rather than to allQuestions.
        binding.mdQuestion1.setItemClickListener { _, _, position, _ ->
            selectQuestion1(questionList1Adapter.getItem(position)!!)
        }

        binding.mdQuestion2.setItemClickListener { _, _, position, _ ->
            selectQuestion2(questionList2Adapter.getItem(position)!!)
        }

        binding.mdQuestion3.setItemClickListener { _, _, position, _ ->
            selectQuestion3(questionList3Adapter.getItem(position)!!)
        }
    }

    fun showEditButton(){
        binding.tvEdit.setVisibleOrGone(true)
    }

    /**
     * Outside edit mode, the edit link shows, the answers are restyled and refilled from
     * securityAnswers, and setAnswersEditable(false) masks them. In edit mode, the visibility
     * checkboxes appear.
     */
    override fun setEditMode(isEditMode: Boolean) {
        binding.tvEdit.setVisibleOrGone(!isEditMode)
        setAnswersEnabled(!isEditMode)
        setAnswerCheckBoxesVisible(isEditMode)
        setAnswersEditable(isEditMode)
    }

    override fun setEditClickListener(onEditClickListener: View.OnClickListener) {
        binding.tvEdit.setOnClickListener(onEditClickListener)
    }

    /**
     * Sets up a single question: it hides the second and third question and answer groups and
     * binds only dropdown one. setupAdapters still builds all three adapters, so a selection can
     * rebuild the hidden lists. Unlike setComponentData, it does not replace data or the view
     * model.
     */
    fun setOneQuestionComponentData(data: SecurityQuestionData) {
        securityAnswers = SecurityQuestionAndAnswerData()

        binding.mdQuestion1.apply {
            setHint(context.getString(R.string.question_hint))
        }

        binding.edtAnswer1.apply {
            hint = context.getString(R.string.answer_hint)
        }

        binding.tilAnswer2.setGroupVisibleOrGone(false)

        binding.tilAnswer3.setGroupVisibleOrGone(false)

        binding.mdQuestion2.setGroupVisibleOrGone(false)

        binding.mdQuestion3.setGroupVisibleOrGone(false)

        allQuestions = data.questionList1

        binding.mdQuestion1.apply{
            bindItems(allQuestions.map { it.question })
        }

        setupAdapters()
    }

    /**
     * Prefills from saved values. securityAnswers is replaced first, so each select call writes
     * ids and texts into this same object. Every saved question text must exist in allQuestions.
     */
    fun setQuestionsAndAnswers(data: SecurityQuestionAndAnswerData) {
        securityAnswers = data

        binding.mdQuestion1.setSelectedText(data.question1)
        selectQuestion1(data.question1)

        binding.mdQuestion2.setSelectedText(data.question2)
        selectQuestion2(data.question2)

        binding.mdQuestion3.setSelectedText(data.question3)
        selectQuestion3(data.question3)

        binding.edtAnswer1.setText(data.answer1)
        binding.edtAnswer2.setText(data.answer2)
        binding.edtAnswer3.setText(data.answer3)
    }

    /**
     * Preselects the first three entries of the given list in order, so the list needs at least
     * three items or indexing throws IndexOutOfBoundsException. Each text is then looked up in
     * allQuestions, so these entries must be present there too.
     */
    fun setQuestionsData(data: SecurityQuestionData) {
        binding.apply {
            mdQuestion1.setSelectedText(data.questionList1[0].question)
            selectQuestion1(data.questionList1[0].question)

            mdQuestion2.setSelectedText(data.questionList1[1].question)
            selectQuestion2(data.questionList1[1].question)

            mdQuestion3.setSelectedText(data.questionList1[2].question)
            selectQuestion3(data.questionList1[2].question)
        }
    }

    /**
     * Only false has an effect here: it switches all three answers to password input and unchecks
     * the visibility checkboxes. True leaves the input types and checks as they are.
     */
    fun setAnswersEditable(isVisibleInput: Boolean) {
        binding.apply {
            if (!isVisibleInput) {
                edtAnswer1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edtAnswer2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                edtAnswer3.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                cbIsAns1Visible.isChecked = isVisibleInput
                cbIsAns2Visible.isChecked = isVisibleInput
                cbIsAns3Visible.isChecked = isVisibleInput
            }
        }
    }

    /**
     * Reports the root container's visibility as judged by isViewVisible.
     */
    fun isContentVisible(): Boolean {
        return binding.rootContainer.isViewVisible()
    }

    /**
     * Holds the ids, texts and answers for all three slots. The id defaults remain until a
     * selection overwrites them, and the texts and answers start empty.
     */
    data class SecurityQuestionAndAnswerData(
        var questionID1: Int = 1,
        var questionID2: Int = 1,
        var questionID3: Int = 1,
        var question1: String = "",
        var question2: String = "",
        var question3: String = "",
        var answer1: String = "",
        var answer2: String = "",
        var answer3: String = ""
    )
}
