/*
 * One click listener serves many views, and the behaviour is fixed by the mode given at
 * construction. target and secondary are untyped and are cast inside each case, so a pair of the
 * wrong type fails with a ClassCastException only when the view is clicked. Modes 3 to 6 toggle a
 * site in the shared static selection lists, and modes 3 and 5 also save the list. Modes 7 and 8
 * go through showAdDialog: a null result opens the site at once, and otherwise a preloaded or
 * freshly loaded interstitial is used. Modes 12 to 22 pick the template form's first visible
 * section and hand its fields to submitTemplate.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import android.view.View;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elnelin.login.allemailaccess.Activity.Main_Email_Activity;
import com.elnelin.login.allemailaccess.Activity.Main_Email_Select_Activity;
import com.elnelin.login.allemailaccess.Activity.Splash_Screen_Activity;
import com.elnelin.login.allemailaccess.Adapter.Business_Edit_Frag_Adapter;
import com.elnelin.login.allemailaccess.Adapter.Business_Frag_Adapter;
import com.elnelin.login.allemailaccess.Adapter.Email_Edit_Frag_Adapter;
import com.elnelin.login.allemailaccess.Adapter.Email_Frag_Adapter;
import com.elnelin.login.allemailaccess.R;
import com.elnelin.login.allemailaccess.SharedPreference;
import com.elnelin.login.allemailaccess.Templates.B_Ask_For_Help;
import com.elnelin.login.allemailaccess.Templates.B_Congratulation;
import com.elnelin.login.allemailaccess.Templates.B_Info_Request;
import com.elnelin.login.allemailaccess.Templates.B_Job_Application;
import com.elnelin.login.allemailaccess.Templates.B_Recommend;
import com.elnelin.login.allemailaccess.Templates.B_Templates_Answers;
import com.elnelin.login.allemailaccess.Templates.D_Inform_To_HR;
import com.elnelin.login.allemailaccess.Templates.D_Meeting;
import com.elnelin.login.allemailaccess.Templates.D_Reminder;
import com.elnelin.login.allemailaccess.Templates.D_Request;
import com.elnelin.login.allemailaccess.Templates.D_Welcome_Email;
import com.elnelin.login.allemailaccess.Templates.P_Love_Note;
import java.util.List;
import com.elnelin.login.allemailaccess.Adapter.AdShowCallback;
import com.elnelin.login.allemailaccess.Adapter.InterstitialLoadCallback;
import com.elnelin.login.allemailaccess.Adapter.Main_Business_List_Adapter;
import com.elnelin.login.allemailaccess.Adapter.Main_Email_And_Business_Adapter;
import com.elnelin.login.allemailaccess.Ads.AdsConstant;
import com.elnelin.login.allemailaccess.Business;
import com.elnelin.login.allemailaccess.Email;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;


/**
 * The mode decides how target and secondary are cast: 0 is a picker's OK, 3 to 8 the site rows of
 * the selection and home lists, 12 to 22 the template forms' Next.
 */
public final class ActionClickListener implements View.OnClickListener {
	/**
	 * The fields are final and set only in the constructor, so one listener keeps a single
	 * behaviour for its whole life.
	 */
	public final Object target;
	public final Object secondary;
	public final int mode;

	public ActionClickListener(int mode, Object target, Object secondary) {
		this.mode = mode;
		this.target = target;
		this.secondary = secondary;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Object secondary = this.secondary;
		Object target = this.target;
		switch (mode) {
			case 0:
				// These casts throw ClassCastException unless this mode was built with a
				// PickerCallback and a Dialog.
				PickerCallback callback = (PickerCallback)target;
				Dialog dialog = (Dialog)secondary;
				// The callback runs before the dialog is dismissed.
				callback.onConfirmed();
				dialog.dismiss();
				return;
			// HOME-KINDS (3-8)
			case 3: {
				// A business row of the edit list: toggles it in the home selection, which is saved.
				List<Business> selected = Main_Email_Activity.Companion.getSelectedBusinesses();
				// The shared list is changed in place by toggle, and the whole list is saved
				// afterwards. The save has to follow the toggle, or it would store the previous
				// selection.
				toggle(selected, (Business)target, ((Business_Edit_Frag_Adapter.BusinessViewHolder)secondary).getSelectionIcon());
				new SharedPreference(view.getContext()).saveSelectedBusiness(selected);
				return;
			}
			case 4:
				// A business row of the first-run selection: toggles it in that screen's list.
				toggle(Main_Email_Select_Activity.Companion.getSelectedBusinesses(), (Business)target,
						((Business_Frag_Adapter.BusinessViewHolder)secondary).getSelectionIcon());
				return;
			case 5: {
				// An e-mail row of the edit list: toggles it in the home selection, which is saved.
				List<Email> selected = Main_Email_Activity.Companion.getSelectedEmails();
				toggle(selected, (Email)target, ((Email_Edit_Frag_Adapter.EmailViewHolder)secondary).getSelectionIcon());
				new SharedPreference(view.getContext()).saveSelectedEmails(selected);
				return;
			}
			case 6:
				// An e-mail row of the first-run selection: toggles it in that screen's list.
				toggle(Main_Email_Select_Activity.Companion.getSelectedEmails(), (Email)target,
						((Email_Frag_Adapter.EmailViewHolder)secondary).getSelectionIcon());
				return;
			case 7: {
				// A business row of the home list: behind the click-count gate, then its site.
				Business business = (Business)target;
				Main_Business_List_Adapter adapter = (Main_Business_List_Adapter)secondary;
				Context context = adapter.getContext();
				// showAdDialog both counts this tap and, when an ad is due, shows the loading
				// dialog; a null result means no ad for this tap.
				Dialog progressDialog = showAdDialog(context);
				if (progressDialog == null) {
					// No ad is due, so the site opens straight from the row's icon and name.
					adapter.openBusiness(business.getBIcon(), business.getName());
				} else if (Splash_Screen_Activity.Companion.getHomeInterstitial() != null) {
					// A preloaded interstitial is shown 500 ms after the dialog appears.
					new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(16, adapter, progressDialog), 500L);
					// The show callback is attached in the same call as the post, so it is already
					// in place when the delayed runnable runs 500 ms later.
					Splash_Screen_Activity.Companion.getHomeInterstitial().setFullScreenContentCallback(
							new Main_Business_List_Adapter.ShowAdCallback(adapter, business.getName(), business.getBIcon()));
				} else {
					// Nothing is preloaded, so a new interstitial is requested with the id from
					// getOtherInterStatus. The load callback receives the dialog and the row's
					// icon and name.
					InterstitialAd.load(context, AdsConstant.getOtherInterStatus(context), new AdRequest.Builder().build(),
							new Main_Business_List_Adapter.AdLoadCallback(business.getBIcon(), progressDialog, adapter, business.getName()));
				}
				return;
			}
			case 8: {
				// An e-mail row of the home list: behind the click-count gate, then its site.
				Email email = (Email)target;
				// This case runs the same steps as mode 7, with e-mail types, the e-mail open
				// method and runnable mode 17.
				Main_Email_And_Business_Adapter adapter = (Main_Email_And_Business_Adapter)secondary;
				Context context = adapter.getContext();
				Dialog progressDialog = showAdDialog(context);
				if (progressDialog == null) {
					adapter.openEmailFullView(email.getEmailIcon(), email.getName());
				} else if (Splash_Screen_Activity.Companion.getHomeInterstitial() != null) {
					new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(17, adapter, progressDialog), 500L);
					Splash_Screen_Activity.Companion.getHomeInterstitial().setFullScreenContentCallback(
							new AdShowCallback(adapter, email.getName(), email.getEmailIcon()));
				} else {
					InterstitialAd.load(context, AdsConstant.getOtherInterStatus(context), new AdRequest.Builder().build(),
							new InterstitialLoadCallback(email.getEmailIcon(), progressDialog, adapter, email.getName()));
				}
				return;
			}
			// TEMPLATE-KINDS (12-22)
			// Next on a template form: secondary is the form's label ("with_promotion"); the visible
			// section is checked and sent on, as TemplateSubmitListener does.
			case 12: {
				// The sections are tested in order and only the first visible one is submitted. If
				// none is visible, the tap does nothing.
				B_Ask_For_Help activity = (B_Ask_For_Help)target;
				if (visible(activity.rlColleagueTask)) {
					// Each field is paired with the key in the same position. For example, the
					// second field, editColleagueTaskDes, travels under B_COLLEAGUE_TASK_DESCRIBE,
					// so reordering one list without the other mislabels the values.
					submitTemplate(activity, secondary, new EditText[]{activity.editColleagueTaskName, activity.editColleagueTaskDes, activity.editColleagueTaskDeadline, activity.editColleagueTaskYourName},
							"B_COLLEAGUE_TASK_NAME", "B_COLLEAGUE_TASK_DESCRIBE", "B_COLLEAGUE_TASK_DEADLINE", "B_COLLEAGUE_TASK_YOURNAME");
				} else if (visible(activity.rlColleagueDo)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editColleagueDoName, activity.editColleagueDoTask, activity.editColleagueDoStep, activity.editColleagueDoYourName},
							"B_COLLEAGUE_DO_NAME", "B_COLLEAGUE_DO_TASK", "B_COLLEAGUE_DO_STEPS", "B_COLLEAGUE_DO_YOURNAME");
				} else if (visible(activity.rlColleagueInfo)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editColleagueInfoName, activity.editColleagueInfoTask, activity.editColleagueInfoYourName},
							"B_COLLEAGUE_INFO_NAME", "B_COLLEAGUE_INFO_TASK", "B_COLLEAGUE_INFO_YOURNAME");
				} else if (visible(activity.rlBossDo)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editBossDoName, activity.editBossDoTask, activity.editBossDoYourName},
							"B_BOSS_DO_NAME", "B_BOSS_DO_TASK", "B_BOSS_DO_YOURNAME");
				}
				return;
			}
			case 13: {
				B_Congratulation activity = (B_Congratulation)target;
				if (visible(activity.rlPromotion)) {
					// This section has three fields with three keys, while the new-position
					// section has four and the new-job section two; each count must match its own
					// key list.
					submitTemplate(activity, secondary, new EditText[]{activity.que1Edit, activity.que2Edit, activity.que3Edit},
							"B_PROMOTION_QUE_1", "B_PROMOTION_QUE_2", "B_PROMOTION_QUE_3");
				} else if (visible(activity.rlNewPosition)) {
					submitTemplate(activity, secondary, new EditText[]{activity.que11Edit, activity.que22Edit, activity.que33Edit, activity.que44Edit},
							"B_NEWPOSITION_QUE_1", "B_NEWPOSITION_QUE_2", "B_NEWPOSITION_QUE_3", "B_NEWPOSITION_QUE_4");
				} else if (visible(activity.rlNewJob)) {
					submitTemplate(activity, secondary, new EditText[]{activity.que111Edit, activity.que222Edit},
							"B_NEWJOB_QUE_1", "B_NEWJOB_QUE_2");
				}
				return;
			}
			case 14: {
				B_Info_Request activity = (B_Info_Request)target;
				if (visible(activity.taskDoLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.taskDoRecipientName, activity.taskDoProject, activity.taskDoQuestion, activity.taskDoYourName},
							"B_TASK_DO_RECIPIENTNAME", "B_TASK_DO_PROJECT", "B_TASK_DO_QUESTION", "B_TASK_DO_YOURNAME");
				} else if (visible(activity.taskDeadlineLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.taskDeadlineRecipientName, activity.taskDeadlineDate, activity.taskDeadlineProject, activity.taskDeadlineYourName},
							"B_TASK_DEADLINE_RECIPIENTNAME", "B_TASK_DEADLINE_DATE", "B_TASK_DEADLINE_PROJECT", "B_TASK_DEADLINE_YOURNAME");
				} else if (visible(activity.taskMoreInfoLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.taskMoreInfoRecipientName, activity.taskMoreInfoYourName},
							"B_TASK_MOREINFO_RECIPIENTNAME", "B_TASK_MOREINFO_YOURNAME");
				} else if (visible(activity.taskCompleteLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.taskCompleteRecipientName, activity.taskCompleteProject, activity.taskCompleteYourName},
							"B_TASK_COMPLETE_RECIPIENTNAME", "B_TASK_COMPLETE_PROJECT", "B_TASK_COMPLETE_YOURNAME");
				} else if (visible(activity.requestReportLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.requestReportRecipientName, activity.requestReportTimeframe, activity.requestReportProject, activity.requestReportYourName},
							"B_REQUEST_REPORT_RECIPIENTNAME", "B_REQUEST_REPORT_TIME", "B_REQUEST_REPORT_PROJECT", "B_REQUEST_REPORT_YOURNAME");
				} else if (visible(activity.requestResultLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.requestResultRecipientName, activity.requestResultProject, activity.requestResultYourName},
							"B_REQUEST_RESULT_RECIPIENTNAME", "B_REQUEST_RESULT_PROJECT", "B_REQUEST_RESULT_YOURNAME");
				}
				return;
			}
			case 15: {
				B_Job_Application activity = (B_Job_Application)target;
				if (visible(activity.jobPositionLayout)) {
					// This is the longest field list in this mode: eight fields, each paired by
					// position with one of the eight keys.
					submitTemplate(activity, secondary, new EditText[]{activity.jobPositionCompanyName, activity.jobPositionPosition, activity.jobPositionSkill, activity.jobPositionCurrentCompanyName,
									activity.jobPositionResponsibility, activity.jobPositionYourName, activity.jobPositionHiringManager, activity.jobPositionAchievement},
							"B_FORJOBPOSITION_COMPANYNAME", "B_FORJOBPOSITION_POSITION", "B_FORJOBPOSITION_SKILLS", "B_FORJOBPOSITION_CURRENTCOMPANYNAME",
							"B_FORJOBPOSITION_RESPONSIBILITY", "B_FORJOBPOSITION_YOURNAME", "B_FORJOBPOSITION_HIRINGMANAGERNAME", "B_FORJOBPOSITION_ACHIEVEMENT");
				} else if (visible(activity.internshipLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.internshipCompanyName, activity.internshipUniversity, activity.internshipIndustry, activity.internshipProjectName,
									activity.internshipSkills, activity.internshipYourName, activity.internshipHiringManager},
							"B_FORINTERNSHIP_COMPANYNAME", "B_FORINTERNSHIP_UNIVERSITY", "B_FORINTERNSHIP_INDUSTRY", "B_FORINTERNSHIP_PROJECTNAME",
							"B_FORINTERNSHIP_SKILLS", "B_FORINTERNSHIP_YOURNAME", "B_FORINTERNSHIP_HIRINGMANAGER");
				} else if (visible(activity.motivationLetterLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.motivationLetterCompanyName, activity.motivationLetterPosition, activity.motivationLetterHiringManager,
									activity.motivationLetterExperience, activity.motivationLetterAccomplish, activity.motivationLetterPassion},
							"B_MOTIVATIONLETTER_COMPANYANME", "B_MOTIVATIONLETTER_POSITION", "B_MOTIVATIONLETTER_HIRINGMANAGER",
							"B_MOTIVATIONLETTER_EXPERIENCE", "B_MOTIVATIONLETTER_ACCOMPLISH", "B_MOTIVATIONLETTER_PASSION");
				}
				return;
			}
			case 16: {
				B_Recommend activity = (B_Recommend)target;
				// This mode checks only one section, so the tap does nothing while that section is
				// hidden.
				if (visible(activity.positiveRecommendLayout)) {
					submitTemplate(activity, secondary, new EditText[]{activity.recommendRecipientName, activity.positiveRecommendPersonName, activity.positiveRecommendQualities,
									activity.positiveRecommendProjectName, activity.positiveRecommendYourName},
							"B_POSITIVE_RECOMMEND_RECIPIENTNAME", "B_POSITIVE_RECOMMEND_PERSONNAME", "B_POSITIVE_RECOMMEND_QUALITY",
							"B_POSITIVE_RECOMMEND_PROJECTNAME", "B_POSITIVE_RECOMMEND_YOURNAME");
				}
				return;
			}
			case 17: {
				D_Inform_To_HR activity = (D_Inform_To_HR)target;
				// In the salary-slip branch, the month field sits fourth in both lists and maps to
				// D_SALARYSLIP_MONTH.
				if (visible(activity.Rl_Jobresume)) {
					submitTemplate(activity, secondary, new EditText[]{activity.managerName, activity.yourName, activity.jobPosition, activity.companyName, activity.contact},
							"D_JOBRESUME_MANAGERNAME", "D_JOBRESUME_YOURNAME", "D_JOBRESUME_POSITION", "D_JOBRESUME_COMPANYNAME", "D_JOBRESUME_CONTACT");
				} else if (visible(activity.Rl_Salaryslip)) {
					submitTemplate(activity, secondary, new EditText[]{activity.salarySlipManagerName, activity.salarySlipDept, activity.salarySlipContact, activity.Edit_Salaryslip_month, activity.salarySlipYourName},
							"D_SALARYSLIP_MANAGERNAME", "D_SALARYSLIP_DEPT", "D_SALARYSLIP_CONTACT", "D_SALARYSLIP_MONTH", "D_SALARYSLIP_YOURNAME");
				}
				return;
			}
			case 18: {
				D_Meeting activity = (D_Meeting)target;
				if (visible(activity.Rl_Client)) {
					submitTemplate(activity, secondary, new EditText[]{activity.clientName, activity.Edit_Client_date, activity.Edit_Client_time, activity.clientYourName},
							"D_CLIENT_NAME", "D_CLIENT_DATE", "D_CLIENT_TIME", "D_CLIENT_YOURNAME");
				} else if (visible(activity.Rl_Project)) {
					// Ten fields are paired with ten keys by position, from D_PROJECT_ITEMS up to
					// D_PROJECT_LOCATION.
					submitTemplate(activity, secondary, new EditText[]{activity.projectItems, activity.Edit_Project_date, activity.Edit_Project_time, activity.projectDecision, activity.projectAction,
									activity.projectSteps, activity.projectNotes, activity.projectYourName, activity.projectPosition, activity.projectLocation},
							"D_PROJECT_ITEMS", "D_PROJECT_DATE", "D_PROJECT_TIME", "D_PROJECT_DECISION", "D_PROJECT_ACTION",
							"D_PROJECT_STEPS", "D_PROJECT_NOTES", "D_PROJECT_YOURNAME", "D_PROJECT_POSITION", "D_PROJECT_LOCATION");
				}
				return;
			}
			case 19: {
				D_Reminder activity = (D_Reminder)target;
				if (visible(activity.Rl_Interview)) {
					submitTemplate(activity, secondary, new EditText[]{activity.interviewName, activity.Edit_Interview_date, activity.Edit_Interview_time, activity.interviewCompanyName,
									activity.interviewPosition, activity.interviewLocation, activity.interviewYourName},
							"D_INTERVIEW_NAME", "D_INTERVIEW_DATE", "D_INTERVIEW_TIME", "D_INTERVIEW_COMPANYNAME",
							"D_INTERVIEW_POSITION", "D_INTERVIEW_LOCATION", "D_INTERVIEW_YOURNAME");
				} else if (visible(activity.Rl_Projectdeadline)) {
					submitTemplate(activity, secondary, new EditText[]{activity.deadlineRecipientName, activity.Edit_Projectdeadline_date, activity.deadlineProjectName, activity.deadlineYourName,
									activity.deadlinePosition, activity.deadlineContact, activity.deadlineDays},
							"D_PROJECTDEADLINE_RECIPIENTNAME", "D_PROJECTDEADLINE_DATE", "D_PROJECTDEADLINE_PROJECTNAME", "D_PROJECTDEADLINE_YOURNAME",
							"D_PROJECTDEADLINE_POSITION", "D_PROJECTDEADLINE_CONTACT", "D_PROJECTDEADLINE_DAYS");
				}
				return;
			}
			case 20: {
				D_Request activity = (D_Request)target;
				if (visible(activity.Rl_Document)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editDocumentList, activity.Edit_Document_time, activity.editDocumentDay, activity.editDocumentNeed,
									activity.editDocumentPurpose, activity.editDocumentContact, activity.editDocumentYourname},
							"D_DOCUMENT_LIST", "D_DOCUMENT_TIME", "D_DOCUMENT_DAY", "D_DOCUMENT_NEED",
							"D_DOCUMENT_PURPOSE", "D_DOCUMENT_CONTACT", "D_DOCUMENT_YOURNAME");
				} else if (visible(activity.Rl_Appointment)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editAppointmentRecipientname, activity.Edit_Appointment_date, activity.Edit_Appointment_time,
									activity.editAppointmentTopic, activity.editAppointmentYourname, activity.editAppointmentPosition, activity.editAppointmentContact},
							"D_APPOINTMENT_RECIPIENTNAME", "D_APPOINTMENT_DATE", "D_APPOINTMENT_TIME",
							"D_APPOINTMENT_TOPIC", "D_APPOINTMENT_YOURNAME", "D_APPOINTMENT_POSITION", "D_APPOINTMENT_CONTACT");
				}
				return;
			}
			case 21: {
				D_Welcome_Email activity = (D_Welcome_Email)target;
				if (visible(activity.Rl_JoinningCompany)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editJoiningcompanyEmpname, activity.editJoiningcompanyCompanyname, activity.editJoiningcompanyPosition,
									activity.editJoiningcompanyYourname, activity.editJoiningcompanyYourposition},
							"D_JOININGCOMPANY_EMPNAME", "D_JOININGCOMPANY_COMPANYNAME", "D_JOININGCOMPANY_POSITION",
							"D_JOININGCOMPANY_YOURNAME", "D_JOININGCOMPANY_YOURPOSITION");
				} else if (visible(activity.Rl_customer)) {
					submitTemplate(activity, secondary, new EditText[]{activity.editCustomerName, activity.editCustomerFoundation, activity.editCustomerProduct,
									activity.editCustomerValues, activity.editCustomerContact},
							"D_CUSTOMER_NAME", "D_CUSTOMER_FOUNDATION", "D_CUSTOMER_PRODUCT", "D_CUSTOMER_VALUES", "D_CUSTOMER_CONTACT");
				}
				return;
			}
			case 22: {
				P_Love_Note activity = (P_Love_Note)target;
				if (visible(activity.Rl_Date)) {
					submitTemplate(activity, secondary, new EditText[]{activity.dateRecipientNameEdit, activity.dateYourNameEdit},
							"P_DATE_RECIPIENTNAME", "P_DATE_YOURNAME");
				} else if (visible(activity.Rl_Love)) {
					submitTemplate(activity, secondary, new EditText[]{activity.loveRecipientNameEdit, activity.loveQualityEdit, activity.loveYourNameEdit},
							"P_LOVE_RECIPIENTAME", "P_LOVE_QUALITY", "P_LOVE_YOURNAME");
				}
				return;
			}
			// Any mode without a case, such as 1, 2 or 9 to 11, leaves the switch and does
			// nothing.
			default:
		}
	}

	/**
	 * The click-count gate of the home rows: online, with other interstitials on, every
	 * Ads_AllClick-th tap gets an ad. Returns the shown loading dialog when an ad is preloaded or can
	 * be loaded, else null (open the site at once).
	 */
	private static Dialog showAdDialog(Context context) {
		// Offline, or with other interstitials switched off, the tap returns before the counter,
		// so it does not count towards the next ad.
		if (!AdsConstant.isNetworkConnected(context) || !AdsConstant.getInterOtherStatus(context).equalsIgnoreCase("true")) {
			return null;
		}
		// The counter is static, so taps on business rows and e-mail rows add to the same count.
		AdsConstant.clickCount = AdsConstant.clickCount + 1;
		// With a limit of 3, the first two counted taps return null here and the third goes on to
		// the ad checks. A limit of 0 or 1 lets every counted tap through.
		if (AdsConstant.clickCount < AdsConstant.getAllClickCount(context)) {
			return null;
		}
		// With no preloaded interstitial, a new load needs ads "on" and a non-empty unit id, or
		// the site simply opens. A preloaded interstitial skips both of these checks.
		if (Splash_Screen_Activity.Companion.getHomeInterstitial() == null
				&& (!AdsConstant.getAdsStatus(context).equalsIgnoreCase("on") || AdsConstant.getOtherInterStatus(context).equals(""))) {
			return null;
		}
		Dialog progressDialog = new Dialog(context, R.style.ProgressDialogStyle);
		progressDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.progress_dialog_ads, null));
		// Back presses and outside taps cannot close this dialog, so it stays up until code that
		// was handed the dialog dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();
		// The window is sized to fill the screen once the dialog is showing.
		progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return progressDialog;
	}

	/** Adds the site to the selection or takes it out, and shows the row's check icon to match. */
	private static <T> void toggle(List<T> selected, T item, ImageView icon) {
		// contains and remove compare with equals. Because add runs only when the item is absent,
		// this toggle never puts duplicates in the list.
		if (selected.contains(item)) {
			selected.remove(item);
			icon.setImageResource(R.drawable.uncheck_circle);
		} else {
			selected.add(item);
			icon.setImageResource(R.drawable.check_circle);
		}
	}

	private static boolean visible(View section) {
		// Both INVISIBLE and GONE count as hidden, so only a section that is actually showing is
		// submitted.
		return section.getVisibility() == View.VISIBLE;
	}

	/**
	 * Next of a template form (modes 12 to 22): an empty field shows "Fill The Details"; else the
	 * result screen starts with the label as "item_namee" and each field under its key.
	 */
	private static void submitTemplate(Activity activity, Object label, EditText[] fields, String... keys) {
		// All fields are checked before any intent is built, so the result screen never starts
		// with a partial set. A null text counts as empty, while a single space has length 1 and
		// passes.
		for (EditText field : fields) {
			if (field.getText() == null || field.getText().length() == 0) {
				Toast.makeText(activity, "Fill The Details", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		Intent intent = new Intent(activity, B_Templates_Answers.class);
		// The label is cast to String, so a form built with a non-String secondary throws a
		// ClassCastException here.
		intent.putExtra("item_namee", (String)label);
		// Keys are read by the field's index. A key list shorter than the field list throws
		// ArrayIndexOutOfBoundsException, and extra keys are ignored.
		for (int i = 0; i < fields.length; i++) {
			QuestionMatcher.putTextExtra(fields[i], intent, keys[i]);
		}
		activity.startActivity(intent);
	}
}
