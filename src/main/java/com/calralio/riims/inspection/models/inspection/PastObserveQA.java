package com.calralio.riims.inspection.models.inspection;

/**
 * One question and answer of a past observation; nothing reads its fields.
 */
public class PastObserveQA {
}
