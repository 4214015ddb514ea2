/*
 * Shows a full-screen dialog where the user picks a single day or a day range, either from a
 * horizontal carousel of quick options (today, tomorrow, this weekend, next weekend) or from a
 * calendar picker view. The chosen bounds live in the mutable dateStart and dateEnd fields as
 * epoch milliseconds. Each picker callback rewrites them, then refreshes the description text and
 * the carousel's check mark. A carousel tap does not write the fields itself; it only calls the
 * picker's selectDateRange. The caller gets the result through Listener only when Apply or Reset
 * is pressed.
 */
package com.galmelio.androidapps.galmelio.search_area

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.calendar.DatePickerController
import com.galmelio.androidapps.galmelio.calendar.SimpleMonthAdapter
import com.galmelio.androidapps.galmelio.databinding.DialogDateFilterBinding
import com.galmelio.androidapps.galmelio.search_area.adapters.CarouselCheckAdapter
import com.galmelio.androidapps.galmelio.search_area.adapters.CarouselCheckAdapter.CheckedItem
import com.galmelio.androidapps.galmelio.search_area.adapters.CarouselCheckAdapter.ItemCheckListener
import com.galmelio.androidapps.galmelio.utils.DateUtils
import java.util.Calendar

/**
 * A dateStart of 0 means no range was passed in, so nothing is preselected and Reset stays hidden.
 */
class DateFilterDialog(
    context: Context,
    private var dateStart: Long,
    private var dateEnd: Long,
    private val listener: Listener
) : Dialog(context) {

    /**
     * Receives the final outcome; neither method is called when Cancel is pressed.
     */
    interface Listener {
        fun onDateRangeSelected(dateStart: Long, dateEnd: Long)
        fun onDateRangeClear()
    }

    private var _binding: DialogDateFilterBinding? = null
    /**
     * Throws if read before onCreate has inflated the layout, so every helper below must run from
     * onCreate or from later callbacks.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, and the transparent drawable
        // removes the default window background.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogDateFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupListeners()
    }

    override fun show() {
        super.show()
        // Stretches the dialog window to fill the screen in both directions once it is shown.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDateOptions.layoutManager = layoutManager
        binding.rvDateOptions.adapter = CarouselCheckAdapter(
            context,
            getDateOptions(dateStart, dateEnd),
            getDateOptionListener()
        )

        binding.vDatePicker.setController(getDatePickerListener(), false)

        // Preselects the incoming range and offers Reset only when one exists.
        if (dateStart != 0L) {
            binding.vDatePicker.selectDateRange(dateStart, dateEnd)
            binding.btnReset.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnReset.setOnClickListener {
            listener.onDateRangeClear()
            dismiss()
        }
    }

    private fun enableApplyButton() {
        val btnApply = binding.btnApply
        // setOnClickListener also makes the view clickable, so after the first call this branch is
        // skipped; the lambda reads the fields at click time, so later picks are still reported.
        if (btnApply.isClickable.not()) {
            btnApply.setTextColor(ContextCompat.getColor(btnApply.context, R.color.galmelio_teal))
            btnApply.setOnClickListener {
                listener.onDateRangeSelected(dateStart, dateEnd)
                dismiss()
            }
        }
    }

    private fun getDateOptionListener() = object : ItemCheckListener {
        override fun onCheck(stringResId: Int) {
            // Any id other than the three listed, including today's, falls through to the
            // single-day range for today.
            val (start, end) = when (stringResId) {
                R.string.tomorrow -> {
                    val tomorrow = DateUtils.getTomorrow()
                    tomorrow.timeInMillis to tomorrow.timeInMillis
                }
                R.string.this_weekend -> {
                    val sunday = DateUtils.getSundayThisWeek()
                    val end = sunday.timeInMillis
                    // end is read before the calendar is moved back a day, so the pair runs from
                    // Saturday to Sunday; for example, a Sunday on the 14th gives the 13th to the
                    // 14th.
                    sunday.add(Calendar.DATE, -1)
                    sunday.timeInMillis to end
                }
                R.string.next_weekend -> {
                    val sunday = DateUtils.getSundayNextWeek()
                    val end = sunday.timeInMillis
                    sunday.add(Calendar.DATE, -1)
                    sunday.timeInMillis to end
                }
                else -> {
                    val today = DateUtils.getToday()
                    today.timeInMillis to today.timeInMillis
                }
            }
            binding.vDatePicker.selectDateRange(start, end)
        }
    }

    /**
     * Checks the first option in getDateOptions order whose rule matches the new bounds, or clears
     * every check with null when none matches.
     */
    private fun updateCheckOfDateOptions(dateStart: Long, dateEnd: Long) {
        val checkedItems = getDateOptions(dateStart, dateEnd)
        val adapter = binding.rvDateOptions.adapter as CarouselCheckAdapter
        var isChecked = false
        for (item in checkedItems) {
            if (item.isChecked) {
                adapter.checkItem(item.stringResId)
                isChecked = true
                break
            }
        }
        if (isChecked.not()) {
            adapter.checkItem(null)
        }
    }

    private fun getDatePickerListener() = object : DatePickerController {
        override fun onDayOfMonthSelected(year: Int, month: Int, day: Int) {
            // Calendar.getInstance() carries the current time of day and set leaves those fields
            // unchanged, so the stored millis are that day at the present clock time. The month is
            // passed straight to Calendar, so it is zero-based.
            val date = Calendar.getInstance()
            date.set(year, month, day)
            val prevDateStart = dateStart
            dateStart = date.timeInMillis
            dateEnd = dateStart
            updateDatesDescription(dateStart, dateEnd)
            updateCheckOfDateOptions(dateStart, dateEnd)
            // Apply is enabled only when the start moves, so picking the same day again leaves the
            // button as it was.
            if (prevDateStart != dateStart) enableApplyButton()
        }

        override fun onDateRangeSelected(selectedDays: SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay>) {
            val prevDateStart = dateStart
            // The bounds come from the first and last selected days, converted to epoch
            // milliseconds.
            dateStart = selectedDays.first.date.time
            dateEnd = selectedDays.last.date.time
            updateDatesDescription(dateStart, dateEnd)
            updateCheckOfDateOptions(dateStart, dateEnd)
            if (prevDateStart != dateStart) enableApplyButton()
        }

        // The picker's upper year limit is the current calendar year plus 2.
        override fun getMaxYear() = Calendar.getInstance()[Calendar.YEAR] + 2
    }

    /**
     * The start day shows its month when the months or years differ, and its year only when the years
     * differ. The end year is left out when the end date falls in this year. So a range inside one
     * month reads "startDay - endDay endMonth", and a single day reads "day month".
     */
    private fun updateDatesDescription(dateStart: Long, dateEnd: Long) {
        val sameDate = dateStart == dateEnd
        // Whether the year is shown depends on the end date only.
        val thisYear = DateUtils.inThisYear(dateEnd)

        val startMonth = DateUtils.getMonth(dateStart)
        val endMonth = DateUtils.getMonth(dateEnd)
        val startYear = DateUtils.getYear(dateStart)
        val endYear = DateUtils.getYear(dateEnd)

        val startDateDescription = if (!sameDate) {
            val startDay = DateUtils.getDay(dateStart)
            "$startDay" + (
                    if (startMonth != endMonth || startYear != endYear) {
                        " $startMonth" +
                                if (startYear != endYear) " $startYear" else ""
                    } else ""
                    ) + " - "
        } else ""

        // When the end falls in this year, the year slot is empty, so the text ends with a space
        // after the month.
        val endDate =
            "$startDateDescription${DateUtils.getDay(dateEnd)} $endMonth ${if (thisYear) "" else endYear}"

        binding.tvDatesDescription.text = endDate
    }

    /**
     * Same-day bounds can match only Today or Tomorrow, and multi-day bounds only the weekend
     * options; list order decides which match wins in updateCheckOfDateOptions.
     */
    private fun getDateOptions(start: Long, end: Long): List<CheckedItem> {
        val sameDate = start == end

        return listOf(
            CheckedItem(
                R.string.today,
                sameDate && DateUtils.isToday(start)
            ),
            CheckedItem(
                R.string.tomorrow,
                sameDate && DateUtils.isTomorrow(start)
            ),
            CheckedItem(
                R.string.this_weekend,
                !sameDate && DateUtils.isThisWeekend(start, end)
            ),
            CheckedItem(
                R.string.next_weekend,
                !sameDate && DateUtils.isNextWeekend(start, end)
            )
        )
    }

}
