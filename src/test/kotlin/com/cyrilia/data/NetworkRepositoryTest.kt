package com.cyrilia.data

import com.cyrilia.data.network.RetrofitInstance
import com.cyrilia.data.repository.NetworkRepository
import com.cyrilia.startApiServer
import com.cyrilia.utils.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkRepositoryTest {
    private lateinit var server: MockWebServer
    private lateinit var repository: NetworkRepository

    @Before
    fun setUp() {
        server = startApiServer()
        repository = NetworkRepository(RetrofitInstance.api)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anHttpErrorKeepsItsStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        val result = repository.fetchUserData("old-token", 0)

        assertEquals(401, (result as Resource.Error).statusCode)
        val request = server.takeRequest()
        assertEquals("Bearer old-token", request.getHeader("Authorization"))
        assertTrue(request.getHeader("X-Request-Id")!!.isNotEmpty())
    }

    @Test
    fun aBodyIsParsedIntoTheModels() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"user":[{"phone_number":"09120000000","first_name":"Sara","referral_code":"AB12"}],
                "user_data":[{"key_id":11,"key":"glossaryStatus","value":"C2","date":5}],
                "courses":[{"id":1,"sku":"basic","name":"Basic","image":"b.png","lessons":[{"id":3,"name":"One","order":1,
                "words":[{"id":11,"content":"cat","content_meaning":"گربه","example":"A cat.","example_meaning":"یک گربه."}]}]}],
                "notifications":[{"title":"Hi","description":"New course","link":"","image_name":""}]}"""
            )
        )
        val data = (repository.fetchUserData("t", 42) as Resource.Success).data

        assertEquals("/user/data?last_fetch_date=42", server.takeRequest().path)
        assertEquals("AB12", data.user[0].referral_code)
        assertEquals("C2", data.user_data!![0].value)
        assertEquals("گربه", data.courses!![0].lessons[0].words[0].content_meaning)
        assertEquals("Hi", data.notifications!![0].title)
    }

    @Test
    fun noReplyIsAnErrorWithoutStatus() = runBlocking {
        server.shutdown()
        assertEquals(-1, (repository.checkVersion() as Resource.Error).statusCode)
    }
}
