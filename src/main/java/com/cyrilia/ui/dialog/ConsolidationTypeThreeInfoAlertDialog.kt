package com.cyrilia.ui.dialog

/**
 * The review guide, with the text of this step.
 */
class ConsolidationTypeThreeInfoAlertDialog : StepInfoAlertDialog("در تثبیت 3 لغت انگلیسی را حرف به حرف می‌نویسید. اگر اشتباه کنید، فرصت دوباره دارید.")
