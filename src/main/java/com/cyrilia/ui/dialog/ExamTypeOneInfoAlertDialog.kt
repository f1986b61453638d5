package com.cyrilia.ui.dialog

/**
 * The review guide, with the text of this step.
 */
class ExamTypeOneInfoAlertDialog : StepInfoAlertDialog("در آزمون‌ها فرصت دوباره ندارید: با پاسخ درست لغت به مرحله بعد می‌رود و با پاسخ نادرست به تثبیت 1 برمی‌گردد.")
