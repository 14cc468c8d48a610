/*
 * EULA step that chains a document, an item and a following step. accept stores only the parts
 * still required and then always forwards to the next step. decline records the item as declined
 * and forwards, leaving the document untouched.
 */
package com.mivilin.rescuesdk.internal;

public class EulaCompositeStep implements EulaStep {
    private EulaDocument documentStep;
    private EulaItem itemStep;
    private EulaStep nextStep;

    public EulaCompositeStep(EulaDocument documentStep, EulaItem itemStep, EulaStep nextStep) {
        this.documentStep = documentStep;
        this.itemStep = itemStep;
        this.nextStep = nextStep;
    }

    public EulaDocument getDocument() {
        return documentStep;
    }

    public EulaItem getItem() {
        return itemStep;
    }

    @Override
    public void accept() {
        if (documentStep.isRequired()) {
            documentStep.accept();
        }

        if (itemStep.isRequired()) {
            itemStep.accept();
        }

        nextStep.accept();
    }

    @Override
    public void decline() {
        itemStep.decline();
        nextStep.decline();
    }
}
