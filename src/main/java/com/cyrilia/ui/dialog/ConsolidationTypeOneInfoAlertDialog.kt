package com.cyrilia.ui.dialog

/**
 * The review guide, with the text of this step.
 */
class ConsolidationTypeOneInfoAlertDialog : StepInfoAlertDialog("در تثبیت 1 هر لغت را می‌بینید و از میان چهار گزینه معنی درست آن را انتخاب می‌کنید. اگر اشتباه کنید، فرصت دوباره دارید.")
