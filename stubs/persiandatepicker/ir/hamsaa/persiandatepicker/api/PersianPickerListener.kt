// Stand-in for the Persian date picker library, which no package registry serves: only the
// members the app calls. See stubs/README.md.
package ir.hamsaa.persiandatepicker.api

interface PersianPickerListener {
    fun onDateSelected(persianPickerDate: PersianPickerDate)
    fun onDismissed()
}
