package com.pelmevex.app56599.qfim.entity

/**
 * Reply of chatgroup/im-group-ids (only used as a type in the tree).
 */
class GroupIdsEntity
