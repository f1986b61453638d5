package com.cyrilia.ui.dialog

/**
 * The review guide, with the text of this step.
 */
class ExamTypeThreeInfoAlertDialog : StepInfoAlertDialog("در آزمون 3، آخرین مرحله، با پاسخ درست لغت برای همیشه یادگرفته‌شده محسوب می‌شود و با پاسخ نادرست به تثبیت 1 برمی‌گردد.")
