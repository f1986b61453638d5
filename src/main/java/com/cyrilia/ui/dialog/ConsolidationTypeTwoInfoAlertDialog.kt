package com.cyrilia.ui.dialog

/**
 * The review guide, with the text of this step.
 */
class ConsolidationTypeTwoInfoAlertDialog : StepInfoAlertDialog("در تثبیت 2 معنی لغت را می‌بینید و با چیدن حروف، لغت انگلیسی را می‌سازید. اگر اشتباه کنید، فرصت دوباره دارید.")
