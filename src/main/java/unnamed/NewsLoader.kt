/*
 * Turns a JSON news payload into NewsItemKotlin records and stores each one through
 * NewsRepositoryKotlin. startFetch only launches a coroutine that calls storeHeadlines, so the
 * caller returns before parsing starts. The payload is an array under "livenews-headline" of
 * topics, each with a "topic-id" and a "headline" array. Every headline becomes one item tagged
 * with its topic's id.
 */
package unnamed

import android.content.Context

import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.db.NewsRepositoryKotlin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

abstract class NewsLoader {
    companion object NewsFetcher {
        fun startFetch(context: Context, jsonObject: JSONObject){
            // A new scope is created for each call and is not kept, so nothing here waits for or
            // cancels the work.
            CoroutineScope(Dispatchers.b).launch {
                storeHeadlines(jsonObject, context)
            }
        }

        suspend fun storeHeadlines(jsonObject: JSONObject, context: Context) {
            val newsRepository = NewsRepositoryKotlin(context)
            // One JSONException, such as a missing key, ends both loops. Items already passed to
            // the repository stay, and the rest are skipped. Example: if the second headline of
            // the first topic lacks "locale", only the first headline is stored.
            try {
                val jsonArray = jsonObject.getJSONArray("livenews-headline")
                for (i in 0 until jsonArray.length())
                {
                    // get plus toString accepts a topic id stored as a number or as a string,
                    // unlike the getString calls used for headline fields.
                    val topic_id = jsonArray.getJSONObject(i).get("topic-id").toString()

                    val jsonArrayMainData = jsonArray.getJSONObject(i).getJSONArray("headline")

                    for (j in 0 until jsonArrayMainData.length())
                    {

                        val id = jsonArrayMainData.getJSONObject(j).getString("headline-id")
                        val title = jsonArrayMainData.getJSONObject(j).getString("title")
                        val description = jsonArrayMainData.getJSONObject(j).getString("description")
                        val link = jsonArrayMainData.getJSONObject(j).getString("provider-headline-url")
                        val thumbnailPic = jsonArrayMainData.getJSONObject(j).getString("image-url")
                        val datePublished = jsonArrayMainData.getJSONObject(j).getString("published-timestamp")

                        val countryId = jsonArrayMainData.getJSONObject(j).getString("country-id")
                        val createTimestamp = jsonArrayMainData.getJSONObject(j).getString("create-timestamp")
                        val locale = jsonArrayMainData.getJSONObject(j).getString("locale")

                        val sourceName = jsonArrayMainData.getJSONObject(j).getString("source-name")
                        val sourceHeadlineUrl = jsonArrayMainData.getJSONObject(j).getString("source-headline-url")
                        val source = HeadlineSource(sourceName, sourceHeadlineUrl)

                        // The fourth argument is always an empty string, and the enclosing topic's
                        // id goes last.
                        val newsItem = NewsItemKotlin(
                            id,
                            title,
                            description,
                            "",
                            link,
                            thumbnailPic,
                            datePublished,
                            countryId,
                            createTimestamp,
                            locale,
                            source,
                            topic_id
                        )

                        // Each item is written on its own, wrapped in a one-element array. When
                        // newsRepository.a is null, the call is skipped and nothing is stored,
                        // with no error.
                        newsRepository.a?.d(arrayOf(newsItem))
                    }
                }
            }
            catch (e: JSONException) { e.printStackTrace() }
        }
    }
}
