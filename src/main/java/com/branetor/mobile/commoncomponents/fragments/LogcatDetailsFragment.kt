/*
 * Shows one recorded request/response log entry, picked by a long id in the fragment arguments,
 * and lets the user share it as a text file. The id is stored under "LOG_ID" by newInstance or by
 * the list screen's navigation. onViewCreated reads that id, observes the activity-scoped
 * LogcatViewModel's getLog, and fills the bound text views. Body and response are pretty-printed
 * as a JSON object, then as a JSON array, and otherwise shown as raw text. The share action
 * rebuilds a report from those same views, writes it to a temp file and sends it through a
 * FileProvider URI.
 */
package com.branetor.mobile.commoncomponents.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.databinding.FragmentLogcatDetailsBinding
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.commoncomponents.viewmodel.LogcatViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LogcatDetailsFragment : BaseFragment() {
    /**
     * Set to null in onDestroyView so the fragment does not keep the old view tree after its view
     * is gone.
     */
    private var _binding: FragmentLogcatDetailsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    companion object {
        /**
         * The "LOG_ID" key must match the one read in onViewCreated and the one LogcatFragment
         * puts when it navigates here.
         */
        fun newInstance(id: Long): LogcatDetailsFragment {
            return LogcatDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong("LOG_ID", id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogcatDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the share item would not
        // appear.
        setHasOptionsMenu(true);

        // The observer is tied to viewLifecycleOwner, so it stops receiving data before
        // onDestroyView clears the binding; requireArguments throws if the fragment was created
        // without arguments.
        ViewModelProviders
            .of(requireActivity()).get(LogcatViewModel::class.java)
            .getLog(requireArguments().getLong("LOG_ID")).observe(viewLifecycleOwner) { data ->
                if (data != null) {
                    binding.date.text = Util.asDateTime(data.time);
                    binding.code.text = data.code
                    binding.url.text = data.url
                    binding.method.text = data.method;
                    // An empty body leaves the request view as the layout set it. Example: "[1,2]"
                    // fails as an object and is then formatted as an array.
                    if (data.body.isNotEmpty()) {
                        binding.request.text = try {
                            JSONObject(data.body).toString(2)
                        } catch (e: JSONException) {
                            getRequestFromJSONArray(data.body)
                        }

                    }
                    if (data.response.isNotEmpty()) {
                        binding.response.text = try {
                            JSONObject(data.response).toString(2)
                        } catch (e: JSONException) {
                            getRequestFromJSONArray(data.response)
                        }
                    }
                }
            }
    }
    /**
     * Fallback for text that is not a JSON object: it tries a JSON array with two-space indent,
     * otherwise returns the text unchanged, e.g. "ok" stays "ok".
     */
    private fun getRequestFromJSONArray(body: String): String {
        return try {
            JSONArray(body).toString(2)
        }
        catch (e: JSONException){
            body
        }
    }
    override fun onBecameVisible() {
        setBackButton(BackButtonType.BACK)
        Util.setTitle(activity, R.string.title_logcat)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_logcat, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only this item shares; the method returns true for every item, so all menu events count
        // as handled.
        if (item.getItemId() == android.R.id.message) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "vnd.android.cursor.dir/email"
            intent.putExtra(Intent.EXTRA_SUBJECT, "Logcat")
            // createTempFile puts generated characters between "Logs" and ".txt", so each share
            // writes a new file in the app's external documents directory.
            val shareFile = File.createTempFile(
                "Logs", ".txt",
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            )
            val fout = FileOutputStream(shareFile)
            val myOutWriter = OutputStreamWriter(fout)
            // The report is built from what the views display, so it carries the indented JSON
            // rather than the stored strings.
            myOutWriter.append(
                StringBuilder()
                    .append(binding.date.text).append('\n')
                    .append("Code ").append(binding.code.text).append('\n')
                    .append('\n')
                    .append(binding.method.text).append('\n')
                    .append("URL ").append(binding.url.text).append('\n')
                    .append('\n')
                    .append("Request").append('\n')
                    .append(binding.request.text).append('\n')
                    .append('\n')
                    .append("Response").append('\n')
                    .append(binding.response.text)
                    .toString()
            )
            // Closing the writer flushes its buffered characters into the stream before the stream
            // is closed.
            myOutWriter.close()
            fout.flush()
            fout.close()
            // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
            // provider with that authority covers the file's directory.
            val uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider",
                shareFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Houston we have a problem", Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }

}
