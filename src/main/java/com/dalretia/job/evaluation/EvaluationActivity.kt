/*
 * Screen where the user rates a job application, with a rating choice, an anonymous flag and a
 * written comment. The radio group and checkbox write their choices straight into the view model.
 * The launching intent must carry the company id, the application id, a job title and a company
 * name, or the screen closes. Submit checks the comment's length before asking the view model to
 * save it. When the view model reports completion, the screen either returns a result to its
 * caller or posts a job-state event, then finishes.
 */
package com.dalretia.job.evaluation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JobOperate
import com.dalretia.base.model.JobState
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityEvaluationBinding

/**
 *@describe :评价
 **/
class EvaluationActivity :
    BaseMvvmActivity<ActivityEvaluationBinding, EvaluationViewModel>(R.layout.activity_evaluation),
    RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Taken from the intent's "pos" extra, -1 when absent. A value of 0 or more means the caller
     * expects an activity result, not a broadcast event.
     */
    private var pos: Int = -1
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.is_anonymous = if (isChecked) 1 else 0
    }

    override fun onCheckedChanged(rg: RadioGroup?, id: Int) {
        // The rating codes are: bad gives 2, neutral gives 1, and any other checked id gives 0.
        viewModel.evaluate =
            when (id) {
                R.id.sad -> 2//差评
                R.id.normal -> 1//中评
                else -> 0
            }
    }

    override fun observe(v: EvaluationViewModel) {
        v.apply {
            clicked.observe(this@EvaluationActivity, Observer { event ->
                event.contentIfNotHandled.let {
                    when (it) {
                        R.id.submit -> {
                            val content = findViewById<EditText>(R.id.content)
                            val trim = content.text.trim()
                            // Measured after trimming, so a comment made only of spaces counts as
                            // empty. For example, a 5-character comment gets the minimum-length
                            // toast, and a 10-character one is sent.
                            val size = trim.length
                            // empty content is submitted as is; 1..9 characters are rejected
                            if (size !in 1..9) {
                                apprise(trim.toString())
                            } else {
                                toastShortOnUi("评价内容，最少10个字")
                            }

                        }
                    }
                }

            })
            completed.observe(this@EvaluationActivity, Observer {
                // Only a true completion reacts; a false value leaves the screen open.
                if (it) {
                    if (pos >= 0) {
                        val intent = intent
                        // Returns the launching intent unchanged as the result data.
                        setResult(Activity.RESULT_OK, intent)
                    } else LiveEventBus.get()
                        .with("job_state", JobOperate::class.java)
                        .post(JobOperate(null, JobState.APPRAISE))
                    finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Handled after initView so the listeners exist before the view model gets its data.
        // onNewIntent runs the same check again for a reused instance.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent != null
            && intent.hasExtra("companyId") && intent.hasExtra("applyId")
            && intent.hasExtra("职位名称") && intent.hasExtra("companyName")
        ) {
            // Each numeric extra defaults to -1 and each text extra must not be empty. Any missing
            // or default value shows a toast and closes the screen without starting the view
            // model.
            val applyId = intent.getIntExtra("applyId", -1)
            val companyId = intent.getIntExtra("companyId", -1)
            val companyName = intent.getStringExtra("companyName")
            val jobTitle = intent.getStringExtra("职位名称")
            pos = intent.getIntExtra("pos", -1)
            if (applyId == -1 || companyId == -1 || companyName.isNullOrEmpty() || jobTitle.isNullOrEmpty()) {
                LogUtils.e("获取参数异常")
                toastShortOnUi("获取参数异常!")
                finish()
                return
            }
            viewModel.initData(companyId, applyId, companyName, jobTitle)
        } else {
            LogUtils.e("传入参数缺失！")
            toastShortOnUi("传入参数缺失！")
            finish()
        }
    }

    private fun initView() {
        findViewById<RadioGroup>(R.id.evaluationRadioGroup).setOnCheckedChangeListener(this)
        findViewById<CheckBox>(R.id.isAnonymous).setOnCheckedChangeListener(this)
        findViewById<EditText>(R.id.content).addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the length from the edit text itself and shows it against 200. Typing 15
                // characters shows "15/200".
                findViewById<TextView>(R.id.contentSize).text =
                    "${findViewById<EditText>(R.id.content).length()}/200"
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
