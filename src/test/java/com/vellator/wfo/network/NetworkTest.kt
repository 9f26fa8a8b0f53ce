/*
 * Calls the app's request functions directly against TestBackend's server. The tests check parsed
 * lists and details, favourite toggling, logout, and the null that every request returns when the
 * server is down. AppTest logs out before each test, so each one starts with no favourites.
 */
package com.vellator.wfo.network

import com.vellator.wfo.AppTest
import com.vellator.wfo.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkTest : AppTest() {

    @Test
    fun listsComeFromTheBackend() = runBlocking {
        // The daily list comes back in id order and unmarked for a fresh user.
        val daily = requestKnowsEveryDay()!!
        assertEquals(listOf(1, 2, 3), daily.map { it.id })
        assertEquals("2026-12-10 08:00:00", daily[0].showTime)
        assertFalse(daily[0].favorite)

        val categories = requestCategoryList()!!
        assertEquals(listOf("鱼类", "哺乳动物"), categories.map { it.cname })
        assertEquals(listOf(101, 102), categories[0].slist.map { it.id })

        // The species list flattens both categories' species, two each, into one list.
        assertEquals(listOf(101, 102, 201, 202), requestSpeciesList()!!.map { it.id })
    }

    @Test
    fun speciesDetailByIdAndUnknownId() = runBlocking {
        val detail = requestSpeciesDetail(101)!!
        assertEquals("小丑鱼", detail.cname)
        assertEquals(3, detail.pictures!!.size)
        assertEquals(listOf("分布", "体长"), detail.attrs!!.map { it.key })

        // A species without extras yields null attrs, pictures and titlePicture, not empty values.
        // An unknown id yields a null detail.
        val bare = requestSpeciesDetail(202)!!
        assertNull(bare.attrs)
        assertNull(bare.pictures)
        assertNull(bare.titlePicture)

        assertNull(requestSpeciesDetail(999))
    }

    @Test
    fun markTogglesAndTheFavouriteListFollows() = runBlocking {
        // The second argument picks the list: 1 files the id under dailyList and 2 under
        // speciesList. Marking returns true; marking the same item again returns false and removes
        // it.
        assertEquals(true, requestFavouriteMark(2, 1))
        assertEquals(true, requestFavouriteMark(201, 2))
        val marked = requestFavouriteList()!!
        assertEquals(listOf(2), marked.dailyList.map { it.id })
        assertTrue(marked.dailyList[0].favorite)
        assertEquals(listOf(201), marked.speciesList.map { it.id })
        assertTrue(requestSpeciesDetail(201)!!.favorite)
        assertTrue(requestKnowsEveryDay()!!.first { it.id == 2 }.favorite)

        assertEquals(false, requestFavouriteMark(2, 1))
        assertEquals(emptyList<Int>(), requestFavouriteList()!!.dailyList.map { it.id })

        // An unknown id or an unknown type gives null instead of a Boolean.
        assertNull("unknown id", requestFavouriteMark(999, 1))
        assertNull("unknown type", requestFavouriteMark(2, 3))
    }

    @Test
    fun logoutDeletesTheUsersData() = runBlocking {
        requestFavouriteMark(101, 2)
        assertTrue(TestBackend.server.hasUser(TestBackend.deviceId))

        assertEquals(200, requestLogout()!!.code)
        assertFalse(TestBackend.server.hasUser(TestBackend.deviceId))
        assertEquals(emptyList<Int>(), requestFavouriteList()!!.speciesList.map { it.id })
    }

    @Test
    fun aBackendThatDoesNotAnswerGivesNull() = runBlocking {
        // The server is stopped so that every request fails. The restart in finally reopens it on
        // the same port, because TestBackend is shared by every later test.
        TestBackend.server.stop()
        try {
            assertNull(requestKnowsEveryDay())
            assertNull(requestCategoryList())
            assertNull(requestSpeciesList())
            assertNull(requestSpeciesDetail(101))
            assertNull(requestFavouriteMark(101, 2))
            assertNull(requestFavouriteList())
            assertNull(requestLogout())
        } finally {
            TestBackend.restart()
        }
    }
}
