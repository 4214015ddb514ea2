/*
 * Hosts two kinds of child page in one dialog. QuestionsPreviewFragment lists the questions, and
 * QuestionAnswerFragment edits one question, found by its position in
 * QuestionsViewModel.questions. All three share the activity-scoped view model, so an answer
 * written on one page is read by the list and by the checkout. Opening a question replaces the
 * list and adds a back-stack entry, and the header (back button and title) is recomputed whenever
 * that stack changes. close always calls closeQuestions before dismissing.
 */
package com.galmelio.androidapps.galmelio.checkout_questions_flow.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.base.BaseDialogFragment
import com.galmelio.androidapps.galmelio.checkout_questions_flow.view_model.QuestionsViewModel
import com.galmelio.androidapps.galmelio.databinding.DialogCheckoutQuestionsBinding
import com.galmelio.androidapps.galmelio.databinding.FragmentCheckoutQuestionsAnswerBinding
import com.galmelio.androidapps.galmelio.databinding.FragmentCheckoutQuestionsPreviewBinding
import com.galmelio.androidapps.galmelio.databinding.ItemCheckoutQuestionBinding
import com.galmelio.androidapps.galmelio.databinding.ItemQuestionCheckBoxBinding
import com.galmelio.androidapps.galmelio.databinding.ItemQuestionRadioButtonBinding
import java.util.Calendar
import java.util.Locale

/**
 * Full-screen dialog with the checkout questions: a list of the questions with their answers,
 * and one page per question to answer it. Closing it (close, back from the list, or submit) tells
 * the checkout screen through QuestionsViewModel whether the required questions are answered.
 */
class CheckoutQuestionsDialog : BaseDialogFragment<DialogCheckoutQuestionsBinding>() {

    /**
     * Activity-scoped, so this dialog, its child pages and the checkout screen share one instance.
     */
    private val viewModel: QuestionsViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCheckoutQuestionsBinding =
        DialogCheckoutQuestionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After recreation the child manager restores its own pages,
        // and replacing them here would discard an open answer page.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.hostView.id, QuestionsPreviewFragment())
                .commitNow()
        }
        // Keeps the back button and title in step with pushes and pops; the direct call that
        // follows covers the first page.
        childFragmentManager.addOnBackStackChangedListener { updateHeader() }
        updateHeader()
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClose.setOnClickListener { close() }
    }

    /**
     * Back from an answer page returns to the list (the page saves its answer as it goes); back
     * from the list closes the dialog.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            close()
        }
        return true
    }

    fun openQuestion(position: Int) {
        // commit runs later, so the header is updated by the back-stack listener rather than here.
        childFragmentManager.beginTransaction()
            .replace(binding.hostView.id, QuestionAnswerFragment.newInstance(position))
            .addToBackStack(null)
            .commit()
    }

    fun close() {
        // Called before dismiss, so the view model is told even though the dialog then goes away.
        viewModel.closeQuestions()
        dismiss()
    }

    private fun updateHeader() {
        // The back-stack listener can fire when the dialog has no view, and binding must not be
        // touched then.
        if (view == null) return
        val isAnswerPage = childFragmentManager.backStackEntryCount > 0
        binding.btnBack.visibility = if (isAnswerPage) View.VISIBLE else View.GONE
        val position = (childFragmentManager.findFragmentById(binding.hostView.id) as? QuestionAnswerFragment)
            ?.position ?: -1
        // On the list page the position is -1, getOrNull gives null and the title is empty; on the
        // page for position 2 the title is the third question's text.
        binding.tvTitle.text = viewModel.questions.getOrNull(position)?.question ?: ""
    }
}

/**
 * The list of questions with their current answers; submit closes the dialog.
 */
class QuestionsPreviewFragment : Fragment() {

    private val viewModel: QuestionsViewModel by activityViewModels()
    private var binding: FragmentCheckoutQuestionsPreviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCheckoutQuestionsPreviewBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        b.rvQuestions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads the shared list. Opening a question replaces this page and destroys
        // its view, so coming back rebuilds the adapter with the latest answers.
        b.rvQuestions.adapter = QuestionsAdapter(viewModel.questions) { position ->
            (parentFragment as? CheckoutQuestionsDialog)?.openQuestion(position)
        }
        // Submit closes through the parent dialog; if the parent is not a CheckoutQuestionsDialog,
        // the as? cast gives null and nothing happens.
        b.btnSubmit.setOnClickListener { (parentFragment as? CheckoutQuestionsDialog)?.close() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private class QuestionsAdapter(
        private val questions: List<QuestionsViewModel.Question>,
        private val onOpen: (Int) -> Unit
    ) : RecyclerView.Adapter<QuestionsAdapter.Holder>() {

        class Holder(val binding: ItemCheckoutQuestionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCheckoutQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = questions.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val question = questions[position]
            // Required questions get a trailing asterisk, as in Name *.
            holder.binding.tvQuestion.text = if (question.isRequired) question.question + " *" else question.question
            holder.binding.tvAnswer.text = question.answer
            // The answer line stays hidden until the question counts as answered.
            holder.binding.tvAnswer.visibility = if (question.isAnswered) View.VISIBLE else View.GONE
            // The position is read at tap time, not captured at bind time.
            holder.binding.btnOpen.setOnClickListener { onOpen(holder.bindingAdapterPosition) }
        }
    }
}

/**
 * Answers one question: a single line, several lines, a date, or a choice among its options.
 * Every change is written to the view model at once.
 */
class QuestionAnswerFragment : Fragment() {

    private val viewModel: QuestionsViewModel by activityViewModels()
    private var binding: FragmentCheckoutQuestionsAnswerBinding? = null

    /**
     * Read from the arguments each time; it is -1 when missing, which makes onViewCreated show
     * nothing.
     */
    val position: Int get() = arguments?.getInt(ARG_POSITION, -1) ?: -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCheckoutQuestionsAnswerBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        val question = viewModel.questions.getOrNull(position) ?: return
        b.edtSingleline.visibility = View.GONE
        b.edtMultiline.visibility = View.GONE
        b.btnSelectDate.visibility = View.GONE
        b.rvVariants.visibility = View.GONE
        // Any type other than textarea, date, checkbox or radio gets the single-line field.
        when (question.type) {
            TYPE_TEXTAREA -> setupText(b.edtMultiline, question)
            TYPE_DATE -> setupDate(b, question)
            TYPE_CHECKBOX, TYPE_RADIO -> setupVariants(b, question)
            else -> setupText(b.edtSingleline, question)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupText(editText: android.widget.EditText, question: QuestionsViewModel.Question) {
        editText.visibility = View.VISIBLE
        // The text is set before the watcher is added, so filling in the saved answer doesn't
        // write it back.
        editText.setText(question.answer)
        editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Every keystroke stores the whole text; a null editable is stored as an empty
                // string.
                viewModel.setAnswer(position, s?.toString() ?: "")
            }
        })
    }

    private fun setupDate(b: FragmentCheckoutQuestionsAnswerBinding, question: QuestionsViewModel.Question) {
        b.btnSelectDate.visibility = View.VISIBLE
        b.tvDate.text = question.answer
        b.btnSelectDate.setOnClickListener {
            // The picker opens on today's date, not on the saved answer.
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
                viewModel.setAnswer(position, date)
                // binding may be null if the view went away while the picker was open.
                binding?.tvDate?.text = date
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun setupVariants(b: FragmentCheckoutQuestionsAnswerBinding, question: QuestionsViewModel.Question) {
        b.rvVariants.visibility = View.VISIBLE
        b.rvVariants.layoutManager = LinearLayoutManager(requireContext())
        val isMultiple = question.type == TYPE_CHECKBOX
        // The stored answer is split back into option texts, and empty pieces are dropped.
        val selected = LinkedHashSet(question.answer.split(SEPARATOR).filter { it.isNotEmpty() })
        b.rvVariants.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val root = if (isMultiple) ItemQuestionCheckBoxBinding.inflate(inflater, parent, false).root
                else ItemQuestionRadioButtonBinding.inflate(inflater, parent, false).root
                return object : RecyclerView.ViewHolder(root) {}
            }

            override fun getItemCount() = question.options.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val option = question.options[position]
                // Both item layouts must have a CheckedTextView as their root, because the row
                // view is cast to one.
                val chkText = holder.itemView as android.widget.CheckedTextView
                chkText.text = option
                chkText.isChecked = option in selected
                chkText.setOnClickListener {
                    if (isMultiple) {
                        // For checkboxes, a successful remove unticks the option, and if nothing
                        // was removed the option is added. For radio buttons, the set is cleared
                        // so only the tapped option remains.
                        if (!selected.remove(option)) selected.add(option)
                    } else {
                        selected.clear()
                        selected.add(option)
                    }
                    // The fragment's position is reached through this@ because the adapter's own
                    // position parameter shadows it. The answer is rebuilt in option order, not
                    // tap order, and keeps only texts that are options: with options A, B, C,
                    // tapping C then A stores "A, C".
                    viewModel.setAnswer(this@QuestionAnswerFragment.position,
                        question.options.filter { it in selected }.joinToString(SEPARATOR))
                    // Every row is rebound, so a radio list unticks the previous choice.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val TYPE_TEXTAREA = "textarea"
        private const val TYPE_DATE = "date"
        private const val TYPE_CHECKBOX = "checkbox"
        private const val TYPE_RADIO = "radio"
        /**
         * Used both to join and to split answers, so the two must match.
         */
        private const val SEPARATOR = ", "

        /**
         * The position travels in the arguments, so it survives recreation of the page.
         */
        fun newInstance(position: Int) = QuestionAnswerFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
